/*
 * Builds a new LEVELS_FILTER_MIN filter through FilterFactory, sets it as EffectsActivity's
 * selected filter, then asks the GPU image view to render again so it appears.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the LEVELS_FILTER_MIN effect. */
public class LevelsFilterMinClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public LevelsFilterMinClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.LEVELS_FILTER_MIN));
        activity.gpuImageView.requestRender();
    }
}
