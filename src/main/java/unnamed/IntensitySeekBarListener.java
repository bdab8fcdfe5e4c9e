/*
 * Each progress change, whether from the user or from code, goes to the current filter's adjuster
 * when there is one, and then the image is redrawn.
 */
package unnamed;

import android.widget.SeekBar;

import com.AlleNor.CalligraphyName.EffectsActivity;

/** The slider adjusts the current effect from 0 to 100. */
public class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EffectsActivity activity;

    public IntensitySeekBarListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With no adjuster the slider only triggers the redraw.
        if (EffectsActivity.getFilterAdjuster(activity) != null) {
            EffectsActivity.getFilterAdjuster(activity).adjust(progress);
        }
        activity.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
