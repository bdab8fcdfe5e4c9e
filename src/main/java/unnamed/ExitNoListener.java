/*
 * Dismisses the given dialog and leaves the activity open. The activity is kept for subclasses:
 * ExitYesListener finishes it, and DeleteCancelClickListener inherits this behaviour unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Closes the dialog and stays. */
public class ExitNoListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public ExitNoListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
