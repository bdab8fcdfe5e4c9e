/*
 * Ends MyWorkActivity through the inherited finish, returning to the screen below it.
 */
package unnamed;

import com.AlleNor.CalligraphyName.MyWorkActivity;

/** Closes MyWorkActivity. */
public class MyWorkCloseClickListener extends FinishClickListener {
    public MyWorkCloseClickListener(MyWorkActivity activity) {
        super(activity);
    }
}
