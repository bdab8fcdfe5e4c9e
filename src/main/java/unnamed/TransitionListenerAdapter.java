package unnamed;

/** A TransitionListener that does nothing, for listeners that need one of the calls. */
public class TransitionListenerAdapter implements TransitionListener {
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }
}
