/*
 * Only dismisses the dialog it is attached to, whatever button was pressed; the home screen stays
 * open beneath it.
 */
package unnamed;

import android.content.DialogInterface;

import com.AlleNor.CalligraphyName.HomeActivity;

/** Closes the "No Internet Connection" dialog. */
public class NoInternetOkListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public NoInternetOkListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
