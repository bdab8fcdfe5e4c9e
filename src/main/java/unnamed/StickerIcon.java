package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at one corner of the selected sticker. position: 0 left-top, 1 right-top,
 * 2 left-bottom, 3 right-bottom.
 */
public class StickerIcon {
    public static final float RADIUS = 30f;

    public final Drawable drawable;
    public final int position;
    public StickerIconEvent event;

    public StickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    /** Sets what a touch on this icon does. */
    public void setIconEvent(StickerIconEvent event) {
        this.event = event;
    }

    public void draw(Canvas canvas, float x, float y) {
        drawable.setBounds((int) (x - RADIUS), (int) (y - RADIUS), (int) (x + RADIUS), (int) (y + RADIUS));
        drawable.draw(canvas);
    }
}
