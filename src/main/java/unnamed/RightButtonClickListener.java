package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.EditTextActivity;

/** Done: shows a loaded interstitial or returns the text. */
public class RightButtonClickListener implements View.OnClickListener {
    public final EditTextActivity activity;

    public RightButtonClickListener(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditTextActivity.proceedAfterAd(activity);
    }
}
