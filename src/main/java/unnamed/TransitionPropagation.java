package unnamed;

import android.view.ViewGroup;

/** Delays each view's part of a transition, e.g. by its distance from the epicenter. */
public abstract class TransitionPropagation {
    public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues);
}
