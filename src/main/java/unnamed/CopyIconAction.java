package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Adds a copy of the selected sticker beside it. */
public class CopyIconAction implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.copyCurrentSticker();
    }
}
