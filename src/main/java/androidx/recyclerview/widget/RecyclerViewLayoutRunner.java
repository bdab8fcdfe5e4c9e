package androidx.recyclerview.widget;

public class RecyclerViewLayoutRunner implements Runnable {
    public final RecyclerView recyclerView;

    public RecyclerViewLayoutRunner(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        RecyclerView view = this.recyclerView;
        // Acts only when the view has finished its first layout and no layout request is already
        // pending; otherwise nothing happens.
        if (view.mFirstLayoutComplete && !view.isLayoutRequested()) {
            if (!view.mIsAttached) {
                view.requestLayout();
            } else if (view.mLayoutSuppressed) {
                view.mLayoutWasDefered = true;
            } else {
                view.consumePendingUpdateOperations();
            }
        }
    }
}
