/*
 * A tap makes a dilation filter with FilterFactory, selects it in EffectsActivity and asks the GPU
 * view to render again.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the DILATION effect. */
public class DilationClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public DilationClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new filter object is created on every tap.
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.DILATION));
        activity.gpuImageView.requestRender();
    }
}
