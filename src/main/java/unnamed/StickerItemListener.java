/*
 * Handles a tap on one tile of the sticker picker. It reads the tile's current adapter position,
 * asks the hosting MainActivity to add the sticker resource for that position, then dismisses the
 * picker dialog.
 */
package unnamed;

import android.view.View;

import com.AlleNor.CalligraphyName.MainActivity;

/** A sticker tile: adds that sticker to the canvas and closes the dialog. */
public class StickerItemListener implements View.OnClickListener {
    public final MainActivity.StickerAdapter.StickerViewHolder holder;
    public final MainActivity.StickerAdapter adapter;

    public StickerItemListener(MainActivity.StickerAdapter.StickerViewHolder holder, MainActivity.StickerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is not bound
        // to an item, so such a tap adds nothing.
        if (position < 0) return;
        // The adapter's context must be a MainActivity, or this cast throws ClassCastException.
        MainActivity activity = (MainActivity) adapter.context;
        activity.addStickerResource(adapter.getStickerId(position));
        activity.selectStickerDialog.dismiss();
    }
}
