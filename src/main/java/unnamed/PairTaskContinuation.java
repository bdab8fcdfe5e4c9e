/*
 * Ties a fixed pair to a handler so that, once a task finishes, the handler receives both.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Passes the pair and the finished task to the handler */
public final class PairTaskContinuation implements Continuation {
    public final TaskHandler handler;
    public final Pair pair;

    public PairTaskContinuation(TaskHandler handler, Pair pair) {
        this.handler = handler;
        this.pair = pair;
    }

    @Override
    public final Object then(Task task) {
        handler.handle(pair, task);
        // Returning the same task gives any later continuation this task as its result.
        return task;
    }
}
