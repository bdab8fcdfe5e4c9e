/*
 * Picks the swirl effect on the effects screen. It builds the SWIRL filter through FilterFactory,
 * passes it to EffectsActivity.selectFilter, then has the GPU image view render again.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the SWIRL effect. */
public class SwirlClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public SwirlClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.SWIRL));
        activity.gpuImageView.requestRender();
    }
}
