package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewLayoutRunner implements Runnable {
    public final RecyclerView recyclerView;

    public RecyclerViewLayoutRunner(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        RecyclerView view = this.recyclerView;
        // Acts only when the view's E flag is set and no layout request is already pending;
        // otherwise nothing happens.
        if (view.E && !view.isLayoutRequested()) {
            if (!view.B) {
                view.requestLayout();
            } else if (view.H) {
                view.G = true;
            } else {
                view.c();
            }
        }
    }
}
