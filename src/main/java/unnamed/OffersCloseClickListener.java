/*
 * Ends NewOffersActivity by the inherited finish, going back to the screen that started it.
 */
package unnamed;

import com.AlleNor.CalligraphyName.NewOffersActivity;

/** Closes NewOffersActivity. */
public class OffersCloseClickListener extends FinishClickListener {
    public OffersCloseClickListener(NewOffersActivity activity) {
        super(activity);
    }
}
