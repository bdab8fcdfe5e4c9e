package unnamed;

import android.app.Activity;
import android.view.View;

/** Closes the screen. */
public class CloseClickListener2 implements View.OnClickListener {
    public final Activity activity;

    public CloseClickListener2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
