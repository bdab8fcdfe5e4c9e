/*
 * Robolectric tests for single classes of the unnamed package. TransitionSet is checked for how it
 * starts, orders and ends its children, passes its settings on, clones and filters targets; Step
 * children end only when the test calls notifyEnd, and each step and the set's listener append to
 * a shared log so the order of events can be compared. PanelAnimatorListener is followed through
 * one ValueAnimator run, updating an AnimatedPanel. MediaChannelResultCallback,
 * PairTaskContinuation and BinderCreator are checked for relaying a Play services result, a task
 * and a Parcel. RecyclerViewLayoutRunner is run against a real list, and the id tables are pinned
 * to their values.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.util.AndroidRuntimeException;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewLayoutRunner;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.zzd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /** A child that ends only when told, recording what reached it. */
    static class Step extends Transition {
        final List<String> log;
        final String name;

        Step(List<String> log, String name) {
            this.log = log;
            this.name = name;
        }

        /**
         * Only the start is reported; the end comes when the test calls notifyEnd, so the test
         * controls when each child finishes.
         */
        @Override
        public void start() {
            log.add(name + " start");
            notifyStart();
        }

        /**
         * Nothing is captured; these tests only follow the start and end order.
         */
        @Override
        public void captureStartValues(TransitionValues values) {}

        @Override
        public void captureEndValues(TransitionValues values) {}
    }

    /**
     * This listener logs the set's own start and end into the same list as the children, so their
     * order can be compared.
     */
    static TransitionListener recorder(List<String> log) {
        return new TransitionListener() {
            @Override
            public void onTransitionStart(Transition t) {
                log.add("set start");
            }

            @Override
            public void onTransitionEnd(Transition t) {
                log.add("set end");
            }
        };
    }

    @Test
    public void transitionSetPlaysTogetherOrInSequenceAndReportsStartAndEnd() {
        List<String> log = new ArrayList<>();
        Step a = new Step(log, "a"), b = new Step(log, "b");
        TransitionSet together = new TransitionSet().addTransition(a).addTransition(b).addListener(recorder(log));
        // Played together, the set reports its start as soon as the first child does, so "set
        // start" falls between "a start" and "b start".
        together.start();
        assertEquals(List.of("a start", "set start", "b start"), log);
        // The set ends only after every child has ended: one ended child is not enough.
        a.notifyEnd();
        assertFalse(log.contains("set end"));
        b.notifyEnd();
        assertEquals("set end", log.get(log.size() - 1));

        log.clear();
        Step c = new Step(log, "c"), d = new Step(log, "d");
        // Ordering 1 plays the children in sequence, so only c starts; d starts only after c ends
        // and lands at log index 2.
        TransitionSet sequence = new TransitionSet().setOrdering(1).addTransition(c).addTransition(d).addListener(recorder(log));
        sequence.start();
        assertEquals(List.of("c start", "set start"), log);
        c.notifyEnd();
        assertEquals("d start", log.get(2));
        d.notifyEnd();
        assertEquals("set end", log.get(log.size() - 1));

        log.clear();
        // A set with no children reports its start and then its end at once.
        new TransitionSet().addListener(recorder(log)).start();
        assertEquals(List.of("set start", "set end"), log);
        try {
            // Only 0 and 1 are accepted; 2 throws and leaves the set in sequence, with
            // playTogether still false.
            sequence.setOrdering(2);
            throw new AssertionError("ordering 2 accepted");
        } catch (AndroidRuntimeException expected) {
            assertFalse(sequence.playTogether);
        }
    }

    @Test
    public void transitionSetHandsItsSettingsToChildrenAddedBeforeAndAfter() {
        List<String> log = new ArrayList<>();
        Step before = new Step(log, "before");
        TransitionSet set = new TransitionSet().addTransition(before);
        LinearInterpolator interpolator = new LinearInterpolator();
        PathMotion motion = new PathMotion() {
            @Override
            public android.graphics.Path getPath(float sx, float sy, float ex, float ey) {
                return new android.graphics.Path();
            }
        };
        EpicenterCallback epicenter = new EpicenterCallback() {
            @Override
            public Rect onGetEpicenter(Transition transition) {
                return new Rect();
            }
        };
        // These settings are given after before was added and before after was added, so the loop
        // checks both paths, including the parent link.
        set.setDuration(300);
        set.setInterpolator(interpolator);
        set.setPathMotion(motion);
        set.setEpicenterCallback(epicenter);
        Step after = new Step(log, "after");
        set.addTransition(after);
        for (Transition child : new Transition[]{before, after}) {
            assertEquals(300, child.duration);
            assertSame(interpolator, child.getInterpolator());
            assertSame(motion, child.getPathMotion());
            assertSame(epicenter, child.getEpicenterCallback());
            assertSame(set, child.parent);
        }

        // The set's delay is added to every child together, only to the first in sequence.
        before.setStartDelay(50);
        set.setStartDelay(100);
        ViewGroup root = new FrameLayout(org.robolectric.RuntimeEnvironment.getApplication());
        set.createAnimators(root, new TransitionValuesMaps(), new TransitionValuesMaps(), new ArrayList<>(), new ArrayList<>());
        // A child with its own delay gets the sum, 50 + 100 = 150; a child without one simply gets
        // the set's 100.
        assertEquals(150, before.getStartDelay());
        assertEquals(100, after.getStartDelay());
        TransitionSet sequence = new TransitionSet().setOrdering(1).addTransition(new Step(log, "x")).addTransition(new Step(log, "y"));
        sequence.setStartDelay(100);
        sequence.createAnimators(root, new TransitionValuesMaps(), new TransitionValuesMaps(), new ArrayList<>(), new ArrayList<>());
        assertEquals(100, sequence.getTransitionAt(0).getStartDelay());
        // In sequence only the first child takes the set's delay; the second keeps -1, as none was
        // ever set on it.
        assertEquals(-1, sequence.getTransitionAt(1).getStartDelay());

        // A clone has its own copies of the children.
        TransitionSet clone = (TransitionSet) set.clone();
        assertEquals(2, clone.getTransitionCount());
        assertTrue(clone.getTransitionAt(0) != before);
        assertSame(clone, clone.getTransitionAt(0).parent);
        // An index past the end gives null rather than throwing.
        assertNull(set.getTransitionAt(5));

        // Only views that the set and the child target are captured, and each child is recorded.
        View targeted = new View(root.getContext()), excluded = new View(root.getContext());
        set.excludeTarget(excluded);
        TransitionValues values = new TransitionValues(targeted);
        // A targeted view records every child that takes it, in the order the children were added;
        // a view the set excludes records none.
        set.captureStartValues(values);
        assertEquals(List.of(before, after), values.targetedTransitions);
        TransitionValues none = new TransitionValues(excluded);
        set.captureEndValues(none);
        assertTrue(none.targetedTransitions.isEmpty());
    }

    @Test
    public void panelAnimatorListenerTracksTheRunningAnimation() {
        // The listener writes into the panel as the animator runs; true asks it to mark the
        // component reversed.
        AnimatedPanel panel = new AnimatedPanel(new DefaultComponent());
        boolean[] ended = {false};
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        animator.addListener(new PanelAnimatorListener(panel, true, () -> ended[0] = true));
        animator.start();
        // On start the panel holds state 2 and this animator, and the component is marked
        // reversed.
        assertEquals(2, panel.state);
        assertSame(animator, panel.animator);
        assertTrue(panel.component.reversed);
        // 200 ms is past the 100 ms duration, so the end callback runs: state back to 0, animator
        // cleared and the end runnable called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(0, panel.state);
        assertNull(panel.animator);
        assertTrue(ended[0]);

        ValueAnimator plain = ValueAnimator.ofFloat(0f, 1f).setDuration(10);
        // With false and no runnable the end still resets the state; a null runnable is allowed.
        plain.addListener(new PanelAnimatorListener(panel, false, null));
        plain.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(0, panel.state);
    }

    @Test
    public void mediaChannelResultGoesToEveryRegisteredListener() {
        ListenerRegistry registry = new ListenerRegistry();
        List<String> heard = new ArrayList<>();
        registry.listeners.add((what, code) -> heard.add("first " + what + " " + code));
        registry.listeners.add((what, code) -> heard.add("second " + what + " " + code));
        RemoteMediaPlayer.MediaChannelResult result = () -> new Status(2100);
        // Each registered listener gets 11 and the status code 2100, in the order the listeners
        // were added.
        new MediaChannelResultCallback(registry).onResult(result);
        assertEquals(List.of("first 11 2100", "second 11 2100"), heard);
    }

    @Test
    public void pairTaskContinuationHandsOnThePairAndTheTask() throws Exception {
        Pair<String, Integer> pair = Pair.create("name", 7);
        Object[] handled = new Object[2];
        Task<String> task = Tasks.forResult("done");
        // continueWith without an executor runs on the main thread, hence the idle before the
        // checks. The handler gets the pair and the finished task, and the new task's result is
        // the original task.
        Task<Object> next = task.continueWith(new PairTaskContinuation((p, t) -> {
            handled[0] = p;
            handled[1] = t;
        }, pair));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(pair, handled[0]);
        assertSame(task, handled[1]);
        assertSame(task, next.getResult());
    }

    @Test
    public void binderCreatorReadsTheWrapperOrNull() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        parcel.writeStrongBinder(null);
        // The parcel is rewound so reading starts at the first binder written.
        parcel.setDataPosition(0);
        BinderCreator creator = new BinderCreator();
        // A binder comes back wrapped; the null written second reads as null; newArray gives an
        // array of nulls of the asked length.
        assertSame(binder, ((zzd) creator.createFromParcel(parcel)).getBinder());
        assertNull(creator.createFromParcel(parcel));
        assertArrayEquals(new Object[3], creator.newArray(3));
        parcel.recycle();
    }

    @Test
    public void recyclerViewLayoutRunnerRunsThePendingUpdatesOfALaidOutView() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // With a fixed size, inserts stay queued as pending adapter updates instead of asking for
        // a full layout, and those queued updates are what the runner applies.
        list.setHasFixedSize(true);
        List<String> items = new ArrayList<>(List.of("a"));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        RecyclerViewLayoutRunner runner = new RecyclerViewLayoutRunner(list);
        items.add("b");
        adapter.notifyItemInserted(1);
        runner.run();
        // Not laid out yet: nothing runs.
        assertTrue(list.hasPendingAdapterUpdates());

        activity.setContentView(list);
        // Attaching and idling lays the list out, so "a" and "b" are bound before "c" is inserted.
        shadowOf(Looper.getMainLooper()).idle();
        items.add("c");
        adapter.notifyItemInserted(2);
        assertTrue(list.hasPendingAdapterUpdates());
        runner.run();
        assertFalse(list.hasPendingAdapterUpdates());
        // After run the insert is applied and all three items are shown.
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void givenInterfacesAndIdTablesHoldTheirValues() {
        SeekBar seekBar = new SeekBar(org.robolectric.RuntimeEnvironment.getApplication());
        int[] progress = {-1};
        // SeekBarTouchListener can be set as a seek bar's change listener, so setProgress(40)
        // reaches its onProgressChanged.
        seekBar.setOnSeekBarChangeListener(new SeekBarTouchListener() {
            public void onViewPressed(View view) {}

            public void onViewReleased(View view) {}

            public void onViewLongPressed(View view) {}

            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                progress[0] = value;
            }

            public void onStartTrackingTouch(SeekBar bar) {}

            public void onStopTrackingTouch(SeekBar bar) {}
        });
        seekBar.setProgress(40);
        assertEquals(40, progress[0]);
        // These tables hold fixed numbers, and the test pins each of them.
        assertEquals(2131230812, DrawableResourceIds.album_art_placeholder);
        assertEquals(2131231321, DrawableResourceIds.ic_stop_circle_white_80dp);
        assertEquals(2131296477, ViewIds.image_preview);
        assertEquals(2131296264, ViewIds.FLOWER);
    }
}
