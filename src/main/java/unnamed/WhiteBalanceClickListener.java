/*
 * Picks the white-balance effect on the effects screen. It builds the WHITE_BALANCE filter through
 * FilterFactory, passes it to EffectsActivity.selectFilter, then requests a new render of the
 * image view.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the WHITE_BALANCE effect. */
public class WhiteBalanceClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public WhiteBalanceClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.WHITE_BALANCE));
        activity.gpuImageView.requestRender();
    }
}
