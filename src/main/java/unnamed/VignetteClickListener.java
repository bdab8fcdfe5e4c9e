/*
 * Picks the vignette effect on the effects screen. It builds the VIGNETTE filter through
 * FilterFactory, passes it to EffectsActivity.selectFilter and asks the GPU image view to render
 * again.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the VIGNETTE effect. */
public class VignetteClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public VignetteClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.VIGNETTE));
        activity.gpuImageView.requestRender();
    }
}
