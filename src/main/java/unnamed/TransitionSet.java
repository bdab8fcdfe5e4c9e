/*
 * Groups child transitions and runs them either all at once or one after another. Duration,
 * interpolator, propagation, path motion, epicenter callback, targets and pausing are pushed down
 * to the children present at the time. The changeFlags bits record which of these settings must
 * also be copied onto children added later. start() attaches one ChildTransitionListener to all
 * children; it counts activeChildren down and fires the set's own start and end. In sequential
 * mode, ChainedStartListener links each child to the next. createAnimators adds the set's start
 * delay to the children that begin first.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionSet extends Transition {
    /**
     * Number of children still running in the current run. addChildListeners sets it to the child
     * count, and ChildTransitionListener decrements it and ends the set when it reaches zero.
     */
    public int activeChildren;
    /**
     * Children in play order; the order matters only in sequential mode, where index 0 starts
     * first.
     */
    public ArrayList<Transition> transitions;
    /**
     * True, the default, runs all children at once; false chains them in list order. Changed
     * through setOrdering.
     */
    public boolean playTogether;
    /**
     * Guards notifyStart so the set reports its start once, on the first child start. It is
     * cleared when the last child ends.
     */
    public boolean started;
    // Bits: 1 interpolator, 2 propagation, 4 path motion, 8 epicenter callback were set on this set
    public int changeFlags;

    public TransitionSet() {
        this.transitions = new ArrayList<Transition>();
        this.playTogether = true;
        this.started = false;
        this.changeFlags = 0;
    }

    /**
     * Accepts only 0, meaning together, and 1, meaning sequential. Any other value throws:
     * setOrdering(2) raises AndroidRuntimeException and leaves playTogether unchanged.
     */
    public TransitionSet setOrdering(int ordering) {
        switch (ordering) {
            case 0: {
                this.playTogether = true;
                return this;
            }
            case 1: {
                this.playTogether = false;
                return this;
            }
            default: {
                throw new AndroidRuntimeException("Invalid parameter for TransitionSet ordering: " + ordering);
            }
        }
    }

    /**
     * Overridden only to return TransitionSet so builder calls can be chained.
     */
    @Override
    public TransitionSet addListener(final TransitionListener listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public TransitionSet removeListener(final TransitionListener listener) {
        super.removeListener(listener);
        return this;
    }

    /**
     * Adopts a child and copies the set's current settings onto it. Duration is copied only when
     * it is non-negative. Interpolator, propagation, path motion and epicenter callback are each
     * copied only when their changeFlags bit is set, so otherwise the child keeps its own value.
     * For example, after setInterpolator on the set, bit 1 is on and a later addTransition hands
     * the new child that interpolator.
     */
    public TransitionSet addTransition(final Transition transition) {
        this.transitions.add(transition);
        transition.parent = this;
        if (this.duration >= 0L) {
            transition.setDuration(this.duration);
        }
        if ((this.changeFlags & 0x1) != 0x0) {
            transition.setInterpolator(this.getInterpolator());
        }
        if ((this.changeFlags & 0x2) != 0x0) {
            transition.setPropagation(this.getPropagation());
        }
        if ((this.changeFlags & 0x4) != 0x0) {
            transition.setPathMotion(this.getPathMotion());
        }
        if ((this.changeFlags & 0x8) != 0x0) {
            transition.setEpicenterCallback(this.getEpicenterCallback());
        }
        return this;
    }

    /**
     * Returns null for an out-of-range index instead of throwing, so callers must check the
     * result.
     */
    public Transition getTransitionAt(final int index) {
        if (index < 0 || index >= this.transitions.size()) {
            return null;
        }
        return this.transitions.get(index);
    }

    public int getTransitionCount() {
        return this.transitions.size();
    }

    /**
     * Stores the delay on the set only; children receive it later in createAnimators.
     */
    @Override
    public TransitionSet setStartDelay(long startDelay) {
        super.setStartDelay(startDelay);
        return this;
    }

    /**
     * Sets bit 1 so children added afterwards inherit the interpolator through addTransition.
     * transitions is null only before the constructor body assigns it, so the check covers calls
     * made earlier in construction.
     */
    @Override
    public TransitionSet setInterpolator(final TimeInterpolator interpolator) {
        this.changeFlags |= 0x1;
        if (this.transitions != null) {
            for (int size = this.transitions.size(), i = 0; i < size; ++i) {
                this.transitions.get(i).setInterpolator(interpolator);
            }
        }
        super.setInterpolator(interpolator);
        return this;
    }

    @Override
    public String toStringWithIndent(final String indent) {
        String stringWithIndent = super.toStringWithIndent(indent);
        // Each nesting level adds two spaces, so a child of a nested set is printed four spaces
        // deeper than the outer set.
        for (int index = 0; index < this.transitions.size(); ++index) {
            stringWithIndent = stringWithIndent + "\n" + this.transitions.get(index).toStringWithIndent(indent + "  ");
        }
        return stringWithIndent;
    }

    /**
     * Adds the view to each existing child and to the set. Children added later do not receive it,
     * because no changeFlags bit tracks targets.
     */
    @Override
    public TransitionSet addTarget(final View view) {
        for (int i = 0; i < this.transitions.size(); ++i) {
            this.transitions.get(i).addTarget(view);
        }
        super.addTarget(view);
        return this;
    }

    /**
     * Like the other shared setters, sets its changeFlags bit (4 here) so that later children
     * inherit the value.
     */
    @Override
    public void setPathMotion(final PathMotion pathMotion) {
        super.setPathMotion(pathMotion);
        this.changeFlags |= 0x4;
        for (int i = 0; i < this.transitions.size(); ++i) {
            this.transitions.get(i).setPathMotion(pathMotion);
        }
    }

    @Override
    public void setEpicenterCallback(final EpicenterCallback epicenterCallback) {
        super.setEpicenterCallback(epicenterCallback);
        this.changeFlags |= 0x8;
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            this.transitions.get(i).setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public void setPropagation(final TransitionPropagation propagation) {
        super.setPropagation(propagation);
        this.changeFlags |= 0x2;
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            this.transitions.get(i).setPropagation(propagation);
        }
    }

    /**
     * The set and then each child record values into the same TransitionValues object.
     */
    @Override
    public void captureValues(final TransitionValues transitionValues) {
        super.captureValues(transitionValues);
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            this.transitions.get(i).captureValues(transitionValues);
        }
    }

    /**
     * If the set rejects the view, no child is asked. Otherwise each child that accepts the view
     * captures its start values and is appended to targetedTransitions.
     */
    @Override
    public void captureStartValues(final TransitionValues transitionValues) {
        if (this.isValidTarget(transitionValues.view)) {
            for (final Transition transition : this.transitions) {
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    /**
     * Mirrors captureStartValues for end values, with the same check on the set and then on each
     * child.
     */
    @Override
    public void captureEndValues(final TransitionValues transitionValues) {
        if (this.isValidTarget(transitionValues.view)) {
            for (final Transition transition : this.transitions) {
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public void pause(final View view) {
        super.pause(view);
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            this.transitions.get(i).pause(view);
        }
    }

    /**
     * One listener is shared by all children, and activeChildren is reset to the child count. This
     * must run before any child starts so the count is in place when the first end arrives.
     */
    public final void addChildListeners() {
        final ChildTransitionListener listener = new ChildTransitionListener(this);
        final Iterator<Transition> iterator = this.transitions.iterator();
        while (iterator.hasNext()) {
            iterator.next().addListener(listener);
        }
        this.activeChildren = this.transitions.size();
    }

    @Override
    public void start() {
        // With no children the set reports start and end at once, so listeners still see a
        // complete run.
        if (this.transitions.isEmpty()) {
            this.notifyStart();
            this.notifyEnd();
            return;
        }
        this.addChildListeners();
        if (!this.playTogether) {
            // Sequential: each transition starts the next one when it ends
            for (int i = 1; i < this.transitions.size(); ++i) {
                final Transition previous = this.transitions.get(i - 1);
                final Transition next = this.transitions.get(i);
                previous.addListener(new ChainedStartListener(this, next));
            }
            // Only the first child is started here. For children A, B, C, A's end starts B and B's
            // end starts C through the ChainedStartListeners added above.
            final Transition first = this.transitions.get(0);
            if (first != null) {
                first.start();
            }
        }
        else {
            // Parallel mode starts every child in list order; the shared listener reports the
            // set's start on the first child start.
            final Iterator<Transition> iterator = this.transitions.iterator();
            while (iterator.hasNext()) {
                iterator.next().start();
            }
        }
    }

    @Override
    public void createAnimators(final ViewGroup sceneRoot, final TransitionValuesMaps transitionValuesMaps, final TransitionValuesMaps transitionValuesMaps2, final ArrayList<TransitionValues> list, final ArrayList<TransitionValues> list2) {
        // The set's delay goes to every child when playing together, but only to the first child
        // in sequential mode, whose later children wait for their predecessor. A child's own
        // positive delay is added on: a set delay of 100 and a child delay of 50 give 150, while a
        // child with 0 gets 100.
        long delay = this.getStartDelay();
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            final Transition transition = this.transitions.get(i);
            if (delay > 0L && (this.playTogether || i == 0)) {
                final long childDelay = transition.getStartDelay();
                if (childDelay > 0L) {
                    transition.setStartDelay(childDelay + delay);
                }
                else {
                    transition.setStartDelay(delay);
                }
            }
            transition.createAnimators(sceneRoot, transitionValuesMaps, transitionValuesMaps2, list, list2);
        }
    }

    /**
     * Routes through applyDuration so this override and the TransitionSet-returning variant share
     * one path.
     */
    @Override
    public Transition setDuration(final long duration) {
        return this.applyDuration(duration);
    }

    public TransitionSet applyDuration(final long duration) {
        super.setDuration(duration);
        // Checks the value the superclass stored. A negative duration leaves the children
        // untouched, while applyDuration(300) gives each current child 300.
        if (this.duration >= 0L) {
            for (int size = this.transitions.size(), i = 0; i < size; ++i) {
                this.transitions.get(i).setDuration(duration);
            }
        }
        return this;
    }

    /**
     * Excludes the view from each child and then from the set; removeExcludedTarget undoes both.
     */
    @Override
    public TransitionSet excludeTarget(final View view) {
        for (int i = 0; i < this.transitions.size(); ++i) {
            this.transitions.get(i).excludeTarget(view);
        }
        super.excludeTarget(view);
        return this;
    }

    @Override
    public void removeExcludedTarget(final View view) {
        super.removeExcludedTarget(view);
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            this.transitions.get(i).removeExcludedTarget(view);
        }
    }

    /**
     * Replaces the list copied by super.clone with a new one, so the clone's list holds only fresh
     * child clones. Each clone is added through addTransition, which also sets its parent and
     * reapplies the set's duration and flagged settings.
     */
    @Override
    public Transition clone() {
        final TransitionSet transitionSet = (TransitionSet) super.clone();
        transitionSet.transitions = new ArrayList<>();
        for (int size = this.transitions.size(), i = 0; i < size; ++i) {
            transitionSet.addTransition(this.transitions.get(i).clone());
        }
        return transitionSet;
    }

    /**
     * One instance serves all children of a run and turns their start and end callbacks into a
     * single start and end for the set.
     */
    static class ChildTransitionListener extends TransitionListenerAdapter
    {
        public TransitionSet owner;

        public ChildTransitionListener(final TransitionSet owner) {
            this.owner = owner;
        }

        @Override
        public void onTransitionStart(final Transition transition) {
            // The first child to start triggers the set's start; later starts are ignored until
            // started is reset.
            if (!this.owner.started) {
                this.owner.notifyStart();
                this.owner.started = true;
            }
        }

        @Override
        public void onTransitionEnd(final Transition transition) {
            // With three children the count goes 3, 2, 1, 0, and only the last end notifies. Each
            // child then drops this listener, so the next start attaches a fresh one without
            // duplicates.
            --this.owner.activeChildren;
            if (this.owner.activeChildren == 0) {
                this.owner.started = false;
                this.owner.notifyEnd();
            }
            transition.removeListener(this);
        }
    }
}
