/*
 * Callback that receives a duration and a position on each progress update.
 */
package unnamed;

public interface StateListener {
    void onProgress(int duration, int position);
}
