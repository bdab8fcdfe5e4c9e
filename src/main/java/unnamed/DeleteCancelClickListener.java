package unnamed;

import android.app.Dialog;

import com.AlleNor.CalligraphyName.FullActivity;

/** Closes the delete dialog and keeps the image. */
public class DeleteCancelClickListener extends ExitNoListener {
    public DeleteCancelClickListener(FullActivity activity, Dialog dialog) {
        super(activity, dialog);
    }
}
