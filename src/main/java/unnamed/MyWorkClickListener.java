/*
 * Passes the click straight to HomeActivity's static openMyWork with the held activity; all
 * behaviour lives there.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.HomeActivity;

/** Shows a loaded interstitial or opens My Work. */
public class MyWorkClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public MyWorkClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HomeActivity.openMyWork(activity);
    }
}
