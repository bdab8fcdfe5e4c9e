/*
 * Reuses the parent's dismissal, then finishes the activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.AlleNor.CalligraphyName.MainActivity;

/** Closes the dialog and leaves the editor. */
public class ExitYesListener extends ExitNoListener {
    public ExitYesListener(MainActivity activity, Dialog dialog) {
        super(activity, dialog);
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog is not left attached to a finishing activity.
        super.onClick(v);
        activity.finish();
    }
}
