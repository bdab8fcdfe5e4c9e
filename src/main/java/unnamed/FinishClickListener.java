/*
 * Any click on the attached view ends the held activity through finish, so each subclass only
 * passes its screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Closes the screen. */
public class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
