/*
 * Hands the click to FullActivity's dialog; nothing is removed here, so deleting depends wholly on
 * that dialog.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.FullActivity;

/** Asks before the current image is deleted. */
public class FullDeleteClickListener implements View.OnClickListener {
    public final FullActivity activity;

    public FullDeleteClickListener(FullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDeleteDialog();
    }
}
