package unnamed;

import com.AlleNor.CalligraphyName.NewOffersActivity;

/** Closes NewOffersActivity. */
public class OffersCloseClickListener extends CloseClickListener2 {
    public OffersCloseClickListener(NewOffersActivity activity) {
        super(activity);
    }
}
