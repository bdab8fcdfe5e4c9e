/*
 * Builds a new GAUSSIAN_BLUR filter through FilterFactory, makes it EffectsActivity's selected
 * filter, then asks the GPU image view to draw again so the change shows.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the GAUSSIAN_BLUR effect. */
public class GaussianBlurClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public GaussianBlurClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.GAUSSIAN_BLUR));
        activity.gpuImageView.requestRender();
    }
}
