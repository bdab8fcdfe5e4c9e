package unnamed;

/** In a sequential set: when one child ends, the next one starts. */
public class ChainedStartListener extends TransitionListenerAdapter {
    public final TransitionSet set;
    public final Transition next;

    public ChainedStartListener(TransitionSet set, Transition next) {
        this.set = set;
        this.next = next;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        next.start();
    }
}
