/*
 * Handles MainActivity's toolbar menu clicks, acting on the save item alone.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.AlleNor.CalligraphyName.MainActivity;
import com.AlleNor.CalligraphyName.R;

/** The toolbar's save item saves the canvas. */
public class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final MainActivity activity;

    public MenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // False leaves any other item unhandled by this listener; true marks the save click as
        // consumed.
        if (item.getItemId() != R.id.action_save) return false;
        activity.saveImage();
        return true;
    }
}
