package unnamed;

import com.AlleNor.CalligraphyName.MyWorkActivity;

/** Closes MyWorkActivity. */
public class MyWorkCloseClickListener extends CloseClickListener2 {
    public MyWorkCloseClickListener(MyWorkActivity activity) {
        super(activity);
    }
}
