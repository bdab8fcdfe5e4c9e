/*
 * Shows the adapter's drawable for the tapped tile's current position on MainActivity's background
 * image; the adapter's context must be that MainActivity for the cast to hold.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.MainActivity;

/** A gradient tile: sets that gradient as the background. */
public class GradientItemListener implements View.OnClickListener {
    public final MainActivity.GradientAdapter.GradientViewHolder holder;
    public final MainActivity.GradientAdapter adapter;

    public GradientItemListener(MainActivity.GradientAdapter.GradientViewHolder holder, MainActivity.GradientAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // RecyclerView reports NO_POSITION, which is -1, for a holder that is not bound, so such a
        // tap is ignored.
        if (position >= 0) {
            ((MainActivity) adapter.context).backgroundImage.setImageResource(adapter.getStickerId(position));
        }
    }
}
