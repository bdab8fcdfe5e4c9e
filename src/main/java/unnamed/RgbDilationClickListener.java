/*
 * Builds a new RGB_DILATION filter through FilterFactory, makes it EffectsActivity's selected
 * filter, then requests a redraw of the GPU image view so it shows.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the RGB_DILATION effect. */
public class RgbDilationClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public RgbDilationClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.RGB_DILATION));
        activity.gpuImageView.requestRender();
    }
}
