/*
 * Sends a plain-text ACTION_SEND with the app's name as subject and a text ending in a store
 * address built from the running package name.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.AlleNor.CalligraphyName.R;

/** Shares a text with this app's store link. */
public class ShareAppClickListener implements View.OnClickListener {
    public final Activity activity;

    public ShareAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "Write your name in calligraphy: https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        // Wrapping the intent in a chooser makes the user pick a target each time, even when a
        // default app is set.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
