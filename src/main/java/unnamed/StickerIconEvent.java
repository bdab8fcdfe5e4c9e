package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** What a sticker icon does with the touch that starts on it; each action takes the steps it needs. */
public interface StickerIconEvent {
    default void onActionDown(StickerView view, MotionEvent event) {}

    default void onActionMove(StickerView view, MotionEvent event) {}

    default void onActionUp(StickerView view, MotionEvent event) {}
}
