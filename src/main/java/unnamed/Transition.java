/*
 * Holds the settings shared by every transition: duration and start delay (-1 while unset),
 * interpolator, propagation, path motion and epicenter callback. It also keeps lists of included
 * and excluded target views, and listeners. Subclasses supply captureStartValues and
 * captureEndValues. The base captureValues and createAnimators do nothing, and start() reports
 * start and end to the listeners back to back. clone gives the copy its own three lists, so adding
 * a target or listener to one does not change the other.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A transition: its timing settings, the views it targets, and listeners told when it starts and
 * ends. A transition without animators of its own ends as soon as it starts.
 */
public abstract class Transition implements Cloneable {
    /**
     * -1 means "not set"; toStringWithIndent leaves out the duration and delay while they hold -1.
     */
    public long duration = -1;
    public long startDelay = -1;
    public TimeInterpolator interpolator;
    public TransitionPropagation propagation;
    public PathMotion pathMotion;
    public EpicenterCallback epicenterCallback;
    public TransitionSet parent;
    public ArrayList<View> targets = new ArrayList<>();
    public ArrayList<View> excludedTargets = new ArrayList<>();
    public ArrayList<TransitionListener> listeners = new ArrayList<>();
    public boolean paused;

    public Transition setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public Transition setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public Transition setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public TransitionPropagation getPropagation() {
        return propagation;
    }

    public void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
    }

    public PathMotion getPathMotion() {
        return pathMotion;
    }

    public void setPathMotion(PathMotion pathMotion) {
        this.pathMotion = pathMotion;
    }

    public EpicenterCallback getEpicenterCallback() {
        return epicenterCallback;
    }

    public void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
    }

    /**
     * The list accepts the same listener twice, and that listener is then told of each event
     * twice. removeListener removes only the first match.
     */
    public Transition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }

    public Transition addTarget(View view) {
        targets.add(view);
        return this;
    }

    public Transition excludeTarget(View view) {
        excludedTargets.add(view);
        return this;
    }

    public void removeExcludedTarget(View view) {
        excludedTargets.remove(view);
    }

    /** An excluded view never is; with no targets every other view is. */
    public boolean isValidTarget(View view) {
        // Example: with targets empty and excludedTargets [a], view b is valid and a is not. Once
        // targets is [b], a view c is rejected even though it is not excluded.
        return !excludedTargets.contains(view) && (targets.isEmpty() || targets.contains(view));
    }

    /** Records what this transition animates; none here. */
    public void captureValues(TransitionValues transitionValues) {
    }

    public abstract void captureStartValues(TransitionValues transitionValues);

    public abstract void captureEndValues(TransitionValues transitionValues);

    /** Makes the animators for the captured values; none here. */
    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues,
                                ArrayList<TransitionValues> startValuesList, ArrayList<TransitionValues> endValuesList) {
    }

    /**
     * sceneRoot is not used; the call only sets the paused flag.
     */
    public void pause(View sceneRoot) {
        paused = true;
    }

    /**
     * Both notifications run synchronously, so every listener sees onTransitionEnd right after
     * onTransitionStart.
     */
    public void start() {
        notifyStart();
        notifyEnd();
    }

    public void notifyStart() {
        // The loop runs over a copy, so a listener may add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (TransitionListener listener : new ArrayList<>(listeners)) listener.onTransitionStart(this);
    }

    public void notifyEnd() {
        for (TransitionListener listener : new ArrayList<>(listeners)) listener.onTransitionEnd(this);
    }

    @Override
    public Transition clone() {
        try {
            // super.clone is shallow, so without the copies below the clone would share its
            // target, exclusion and listener lists with this one. The views and listeners
            // themselves are still shared.
            Transition clone = (Transition) super.clone();
            clone.targets = new ArrayList<>(targets);
            clone.excludedTargets = new ArrayList<>(excludedTargets);
            clone.listeners = new ArrayList<>(listeners);
            return clone;
        } catch (CloneNotSupportedException e) {
            // This class implements Cloneable, so super.clone does not throw here.
            throw new AssertionError(e);
        }
    }

    public String toStringWithIndent(String indent) {
        // Example: indent "  " and duration 300, with no delay or interpolator, gives "  " +
        // simple class name + "@" + hex hash + ": dur(300) ".
        String result = indent + getClass().getSimpleName() + "@" + Integer.toHexString(hashCode()) + ": ";
        if (duration != -1) result += "dur(" + duration + ") ";
        if (startDelay != -1) result += "dly(" + startDelay + ") ";
        if (interpolator != null) result += "interp(" + interpolator + ") ";
        return result;
    }
}
