/*
 * Handles a tap on a texture tile in MainActivity. Tile 0 starts an image pick through
 * BackgroundItemListener.pickImage with code 4. Any later tile decodes that tile's drawable and
 * sets it as the fill texture of the selected sticker, but only when that sticker is a
 * TextSticker.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;

import com.AlleNor.CalligraphyName.MainActivity;

/** A texture tile: tile 0 picks a photo (pendingAction 4), the others fill the selected text with that picture. */
public class TextureItemListener implements View.OnClickListener {
    public final MainActivity.TextureAdapter.TextureViewHolder holder;
    public final MainActivity.TextureAdapter adapter;

    public TextureItemListener(MainActivity.TextureAdapter.TextureViewHolder holder, MainActivity.TextureAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        MainActivity activity = (MainActivity) adapter.context;
        // A position of -1, a selected sticker that is not text, or no selection at all matches
        // neither branch, so the tap does nothing.
        int position = holder.getAdapterPosition();
        if (position == 0) {
            BackgroundItemListener.pickImage(activity, 4);
        } else if (position > 0 && activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            ((TextSticker) activity.stickerView.getCurrentSticker()).setBitmap(
                    BitmapFactory.decodeResource(activity.getResources(), adapter.getStickerId(position)));
            // setBitmap only swaps the paint's shader, so the view must be invalidated before the
            // new fill is drawn.
            activity.stickerView.invalidate();
        }
    }
}
