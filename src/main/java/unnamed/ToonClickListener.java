/*
 * Picks the toon effect on the effects screen. It builds the TOON filter through FilterFactory,
 * passes it to EffectsActivity.selectFilter, then requests a fresh render.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the TOON effect. */
public class ToonClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public ToonClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.TOON));
        activity.gpuImageView.requestRender();
    }
}
