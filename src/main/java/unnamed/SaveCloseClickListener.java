package unnamed;

import com.AlleNor.CalligraphyName.FullImageActivity;

/** Closes FullImageActivity. */
public class SaveCloseClickListener extends CloseClickListener2 {
    public SaveCloseClickListener(FullImageActivity activity) {
        super(activity);
    }
}
