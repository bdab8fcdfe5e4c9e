package unnamed;

import com.AlleNor.CalligraphyName.FullActivity;

/** Back to the start screen from the pager. */
public class FullHomeClickListener extends SaveHomeClickListener {
    public FullHomeClickListener(FullActivity activity) {
        super(activity);
    }
}
