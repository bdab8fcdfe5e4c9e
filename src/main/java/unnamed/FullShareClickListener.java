/*
 * Takes the pager's current page index and shares the matching path from FullActivity's static
 * list through ShareClickListener's chooser.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.FullActivity;

import java.io.File;

/** Shares the image shown in the pager. */
public class FullShareClickListener implements View.OnClickListener {
    public final FullActivity activity;

    public FullShareClickListener(FullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int position = FullActivity.getPager(activity).getCurrentItem();
        // An index not below the list size makes the click do nothing, so get cannot throw here.
        if (position < FullActivity.imagePaths.size()) {
            ShareClickListener.shareFile(activity, new File(FullActivity.imagePaths.get(position)), null);
        }
    }
}
