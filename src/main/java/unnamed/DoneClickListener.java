package unnamed;

import android.app.Activity;
import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;
import com.AlleNor.CalligraphyName.MainActivity;

/**
 * Done. From the editor ("Value" "2") the filtered picture becomes MainActivity.bitmap and goes
 * back with RESULT_OK; from the saved image ("1") filterIndex 1 makes Back save it over the file.
 */
public class DoneClickListener implements View.OnClickListener {
    public final EffectsActivity activity;

    public DoneClickListener(EffectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ("1".equals(EffectsActivity.getSourceMode(activity))) {
            EffectsActivity.setFilterIndex(activity, 1);
            activity.onBackPressed();
            return;
        }
        try {
            MainActivity.bitmap = activity.gpuImageView.capture();
        } catch (InterruptedException e) {
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
