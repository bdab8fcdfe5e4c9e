/*
 * Builds a new MONOCHROME filter through FilterFactory, sets it as EffectsActivity's selected
 * filter, then requests a redraw of the GPU image view so it shows.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the MONOCHROME effect. */
public class MonochromeClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public MonochromeClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.MONOCHROME));
        activity.gpuImageView.requestRender();
    }
}
