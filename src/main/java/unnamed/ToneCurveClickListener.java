/*
 * Picks the tone-curve effect on the effects screen. It builds the TONE_CURVE filter through
 * FilterFactory, passes it to EffectsActivity.selectFilter and asks the GPU image view to redraw.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the TONE_CURVE effect. */
public class ToneCurveClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public ToneCurveClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.TONE_CURVE));
        activity.gpuImageView.requestRender();
    }
}
