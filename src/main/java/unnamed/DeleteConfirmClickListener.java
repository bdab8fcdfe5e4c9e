package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.FullActivity;

import java.io.File;

/**
 * Deletes the image shown in the pager, then builds the screen again at that position; the
 * dialog goes with the old screen.
 */
public class DeleteConfirmClickListener implements View.OnClickListener {
    public final FullActivity activity;

    public DeleteConfirmClickListener(FullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int position = FullActivity.getPager(activity).getCurrentItem();
        if (position < FullActivity.imagePaths.size()) {
            FullActivity.setImageFile(activity, new File(FullActivity.imagePaths.get(position))).delete();
        }
        activity.getIntent().putExtra("imgPos", position);
        activity.recreate();
    }
}
