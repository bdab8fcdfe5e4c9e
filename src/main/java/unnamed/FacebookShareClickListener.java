package unnamed;

import android.view.View;
import android.widget.Toast;

import com.AlleNor.CalligraphyName.FullImageActivity;

/** Sends the image to Facebook when it is installed, else says that it is not. */
public class FacebookShareClickListener extends ShareClickListener {
    public FacebookShareClickListener(FullImageActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        if (FullImageActivity.isFacebookInstalled(activity)) {
            share("com.facebook.katana");
        } else {
            Toast.makeText(activity, "Facebook is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
