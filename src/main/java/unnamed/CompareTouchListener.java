/*
 * Swaps two views of EffectsActivity while the Compare button is held: the still preview comes up
 * and the GPU view is hidden, and release or cancel swaps them back.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** While Compare is pressed the original picture is shown instead of the filtered one. */
public class CompareTouchListener implements View.OnTouchListener {
    public final EffectsActivity activity;

    public CompareTouchListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activity.previewImage.setVisibility(View.VISIBLE);
            activity.gpuImageView.setVisibility(View.INVISIBLE);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activity.previewImage.setVisibility(View.INVISIBLE);
            activity.gpuImageView.setVisibility(View.VISIBLE);
        }
        // Consuming every event, DOWN included, is what keeps the UP and CANCEL events coming
        // here.
        return true;
    }
}
