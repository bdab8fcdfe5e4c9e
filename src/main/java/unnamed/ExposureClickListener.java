/*
 * A tap gets an exposure filter from FilterFactory, selects it in EffectsActivity and then
 * requests a render.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the EXPOSURE effect. */
public class ExposureClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public ExposureClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The new filter starts at exposure 0, which the adjuster's −2..2 scale gives at slider
        // 50.
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.EXPOSURE));
        activity.gpuImageView.requestRender();
    }
}
