/*
 * A tap builds a colour balance filter through FilterFactory, passes it to
 * EffectsActivity.selectFilter and then requests a redraw.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the COLOR_BALANCE effect. */
public class ColorBalanceClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public ColorBalanceClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each tap builds a new filter, so the midtones the slider set earlier are not kept.
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.COLOR_BALANCE));
        activity.gpuImageView.requestRender();
    }
}
