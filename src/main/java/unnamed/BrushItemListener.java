/*
 * Sets the brush of MainActivity's brush page from the tapped tile. The Drawable is resolved from
 * the adapter's resource id on each tap, and a stroke draws only while pen mode is also on.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.AlleNor.CalligraphyName.MainActivity;

/** A magic brush tile: strokes on the brush page draw with that brush. */
public class BrushItemListener implements View.OnClickListener {
    public final MainActivity.BrushAdapter.BrushViewHolder holder;
    public final MainActivity.BrushAdapter adapter;

    public BrushItemListener(MainActivity.BrushAdapter.BrushViewHolder holder, MainActivity.BrushAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // Skips -1, which getAdapterPosition returns while the item has no settled position.
        if (position >= 0) {
            ((MainActivity) adapter.context).brushPage.setBrush(ContextCompat.getDrawable(adapter.context, adapter.getStickerId(position)));
        }
    }
}
