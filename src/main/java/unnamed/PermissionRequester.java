package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** ActivityCompat's permission request, plus request for the caller's form. */
public class PermissionRequester extends ActivityCompat {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}
