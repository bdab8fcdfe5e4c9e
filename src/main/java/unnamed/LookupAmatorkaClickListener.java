/*
 * Builds a new LOOKUP_AMATORKA filter through FilterFactory, makes it EffectsActivity's selected
 * filter, then asks the GPU image view to render again so it appears.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the LOOKUP_AMATORKA effect. */
public class LookupAmatorkaClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public LookupAmatorkaClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.LOOKUP_AMATORKA));
        activity.gpuImageView.requestRender();
    }
}
