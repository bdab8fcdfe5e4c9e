package unnamed;

import com.AlleNor.CalligraphyName.FullActivity;

/** Rate from the pager: see RateAppClickListener. */
public class FullRateClickListener extends RateAppClickListener {
    public FullRateClickListener(FullActivity activity) {
        super(activity);
    }
}
