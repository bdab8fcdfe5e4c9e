package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Captured values by view, for the start or the end of a transition. */
public class TransitionValuesMaps {
    public final Map<View, TransitionValues> viewValues = new HashMap<>();
}
