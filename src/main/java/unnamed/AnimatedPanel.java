package unnamed;

import android.animation.Animator;

/** A panel whose animation PanelAnimatorListener tracks: state 2 while running, 0 otherwise. */
public class AnimatedPanel {
    public int state;
    public Animator animator;
    public final BaseComponent component;

    public AnimatedPanel(BaseComponent component) {
        this.component = component;
    }

    /** Run when the panel's animation ends. */
    public interface EndCallback {
        void onEnd();
    }
}
