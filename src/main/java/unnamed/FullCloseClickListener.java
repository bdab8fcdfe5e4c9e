package unnamed;

import com.AlleNor.CalligraphyName.FullActivity;

/** Closes FullActivity. */
public class FullCloseClickListener extends CloseClickListener2 {
    public FullCloseClickListener(FullActivity activity) {
        super(activity);
    }
}
