/*
 * Dismisses MainActivity's sticker dialog when tapped; no other state changes.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.MainActivity;

/** Closes the sticker dialog. */
public class CloseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectStickerDialog.dismiss();
    }
}
