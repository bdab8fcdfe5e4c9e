/*
 * Runs when the delete icon on the selected sticker is released, removing that sticker from the
 * view.
 */
package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Removes the selected sticker. */
public class DeleteIconAction implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.remove(view.getCurrentSticker());
    }
}
