/*
 * Opens a market: search for the publisher's apps through ACTION_VIEW, which needs an installed
 * app that handles the market: scheme.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the developer's page in the store. */
public class MoreAppsClickListener implements View.OnClickListener {
    public final Activity activity;

    public MoreAppsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:AlleNor")));
    }
}
