package unnamed;

import com.AlleNor.CalligraphyName.FullImageActivity;

/** A tap on the sharing card offers the image to any app, as Share does. */
public class SharingCardClickListener extends ShareClickListener {
    public SharingCardClickListener(FullImageActivity activity) {
        super(activity);
    }
}
