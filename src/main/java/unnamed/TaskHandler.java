package unnamed;

import android.util.Pair;

import com.google.android.gms.tasks.Task;

/** Gets a pair and the task that finished for it. */
public interface TaskHandler {
    void handle(Pair pair, Task task);
}
