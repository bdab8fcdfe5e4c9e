/*
 * Wraps a Drawable so the sticker view can size, draw and duplicate it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A picture sticker: a drawable shown at its own size. */
public class DrawableSticker extends Sticker {
    public final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        // Drawable.getIntrinsicWidth returns -1 when there is no intrinsic size, so the floor of 1
        // keeps the size positive; the height does the same.
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    public void drawContent(Canvas canvas) {
        // Bounds are set before each draw because the copy below shares this same Drawable object.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }

    @Override
    public Sticker copy() {
        return new DrawableSticker(drawable);
    }
}
