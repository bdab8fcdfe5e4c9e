/*
 * Starts HomeActivity and then finishes whichever screen this listener was built with.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.AlleNor.CalligraphyName.HomeActivity;

/** Back to the start screen, closing the screens above it. */
public class SaveHomeClickListener implements View.OnClickListener {
    public final Activity activity;

    public SaveHomeClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // CLEAR_TOP removes every activity above an existing HomeActivity, and SINGLE_TOP hands
        // the intent to that instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
