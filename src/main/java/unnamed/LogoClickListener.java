/*
 * Starts NewOffersActivity on top of MainActivity with a plain intent; MainActivity stays in the
 * back stack, so Back returns to the canvas.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.AlleNor.CalligraphyName.MainActivity;
import com.AlleNor.CalligraphyName.NewOffersActivity;

/** The logo opens the offers screen. */
public class LogoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LogoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, NewOffersActivity.class));
    }
}
