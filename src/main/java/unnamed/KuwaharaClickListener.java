/*
 * Builds a new KUWAHARA filter through FilterFactory, sets it as EffectsActivity's selected
 * filter, then requests a redraw of the GPU image view so it shows.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the KUWAHARA effect. */
public class KuwaharaClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public KuwaharaClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.KUWAHARA));
        activity.gpuImageView.requestRender();
    }
}
