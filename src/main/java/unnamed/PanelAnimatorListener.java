package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Tracks the running animation of a panel */
public class PanelAnimatorListener extends AnimatorListenerAdapter {
    public final boolean reverse;

    public final AnimatedPanel owner;

    /**
     * Called when the animation ends, if given
     **/
    public final AnimatedPanel.EndCallback endCallback;

    public PanelAnimatorListener(AnimatedPanel owner, boolean reverse, AnimatedPanel.EndCallback endCallback) {
        this.owner = owner;
        this.reverse = reverse;
        this.endCallback = endCallback;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // State is 2 only between start and end; ending resets it to 0 and clears the stored
        // animator.
        owner.state = 0;
        owner.animator = null;
        // Triggers the function listener if the user has requested one
        if (endCallback != null) endCallback.onEnd();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The component gets the direction before the state changes.
        owner.component.animate(0, reverse);
        owner.state = 2;
        owner.animator = animator;
    }
}
