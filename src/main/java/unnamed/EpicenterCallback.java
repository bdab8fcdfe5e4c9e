package unnamed;

import android.graphics.Rect;

/** Where a transition starts from. */
public abstract class EpicenterCallback {
    public abstract Rect onGetEpicenter(Transition transition);
}
