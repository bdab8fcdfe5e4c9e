package unnamed;

import com.AlleNor.CalligraphyName.HomeActivity;

/** Ends the window for the second back press. */
public class BackPressResetRunnable implements Runnable {
    public final HomeActivity activity;

    public BackPressResetRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
