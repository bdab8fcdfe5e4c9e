/*
 * A tap asks FilterFactory for a bulge filter, hands it to EffectsActivity.selectFilter and then
 * asks the GPU view to redraw.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the BULGE_DISTORTION effect. */
public class BulgeDistortionClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public BulgeDistortionClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new filter is made on every tap, so its settings start from FilterFactory's defaults,
        // not from an earlier slider value.
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.BULGE_DISTORTION));
        activity.gpuImageView.requestRender();
    }
}
