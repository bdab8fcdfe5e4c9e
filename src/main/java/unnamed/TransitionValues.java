package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The values captured for one view, and the transitions that target it. */
public class TransitionValues {
    public final View view;
    public final Map<String, Object> values = new HashMap<>();
    public final ArrayList<Transition> targetedTransitions = new ArrayList<>();

    public TransitionValues(View view) {
        this.view = view;
    }
}
