/*
 * Ends FullImageActivity through the inherited finish, going back to the screen beneath.
 */
package unnamed;

import com.AlleNor.CalligraphyName.FullImageActivity;

/** Closes FullImageActivity. */
public class SaveCloseClickListener extends FinishClickListener {
    public SaveCloseClickListener(FullImageActivity activity) {
        super(activity);
    }
}
