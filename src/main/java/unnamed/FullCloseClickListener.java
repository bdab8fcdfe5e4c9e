/*
 * Reuses FinishClickListener's click handling to end the given FullActivity.
 */
package unnamed;

import com.AlleNor.CalligraphyName.FullActivity;

/** Closes FullActivity. */
public class FullCloseClickListener extends FinishClickListener {
    public FullCloseClickListener(FullActivity activity) {
        super(activity);
    }
}
