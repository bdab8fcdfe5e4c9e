package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's permission, colour and drawable look-ups, plus checkPermission for the caller's form. */
public class PermissionChecker extends ContextCompat {
    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
