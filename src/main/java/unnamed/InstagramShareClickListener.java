package unnamed;

import android.view.View;
import android.widget.Toast;

import com.AlleNor.CalligraphyName.FullImageActivity;

/** Sends the image to Instagram when it is installed, else says that it is not. */
public class InstagramShareClickListener extends ShareClickListener {
    public InstagramShareClickListener(FullImageActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View v) {
        if (FullImageActivity.isInstagramInstalled(activity)) {
            share("com.instagram.android");
        } else {
            Toast.makeText(activity, "Instagram is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
