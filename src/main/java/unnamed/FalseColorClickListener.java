/*
 * A tap creates a false colour filter through FilterFactory, passes it to
 * EffectsActivity.selectFilter and then requests a redraw.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** Selects the FALSE_COLOR effect. */
public class FalseColorClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public FalseColorClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A fresh filter each time, with the library's own default colours.
        EffectsActivity.selectFilter(activity, FilterFactory.createFilter(activity, FilterFactory.FilterType.FALSE_COLOR));
        activity.gpuImageView.requestRender();
    }
}
