/*
 * Keeps an offscreen bitmap the size of the view, stamps a brush picture into it on touch, and
 * paints that bitmap on each redraw. A screen supplies the mode flag and the Drawable through the
 * two setters. Touches are ignored until both are set and onSizeChanged has created the bitmap.
 * Each stroke writes into the bitmap, so earlier strokes stay drawn.
 */
package com.AlleNor.CalligraphyName.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The magic brush page over the background. In pen mode, with a brush picked, a stroke stamps the
 * brush picture along its path; the strokes stay on the page.
 */
public class CustomPage extends View {
    /**
     * Edge of the square each stamp covers, in pixels; half of it, 24, centres the square on the
     * touch point.
     */
    public static final int BRUSH_SIZE = 48;

    private boolean penMode;
    private Drawable brush;
    private Bitmap strokes;
    private float lastX, lastY;

    public CustomPage(Context context) {
        super(context);
    }

    public CustomPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPenModeSelected(boolean penMode) {
        this.penMode = penMode;
    }

    public void setBrush(Drawable brush) {
        this.brush = brush;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Bitmap old = strokes;
        // A resize makes a new bitmap and copies the old strokes to its top-left corner, so a
        // shrink crops them and a growth leaves the new area empty.
        strokes = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (old != null) new Canvas(strokes).drawBitmap(old, 0, 0, null);
    }

    private void stamp(float x, float y) {
        brush.setBounds((int) x - BRUSH_SIZE / 2, (int) y - BRUSH_SIZE / 2, (int) x + BRUSH_SIZE / 2, (int) y + BRUSH_SIZE / 2);
        brush.draw(new Canvas(strokes));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here lets the event go to the views underneath.
        if (!penMode || brush == null || strokes == null) return false;
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stamp(x, y);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Stamps every third of a brush along the way, so a fast stroke stays unbroken.
            int steps = (int) Math.ceil(Math.hypot(x - lastX, y - lastY) / (BRUSH_SIZE / 3f));
            // Example: a move of 40 px gives ceil(40 / 16) = 3 stamps, at one third, two thirds
            // and the end point; no movement gives 0 steps and no stamp.
            for (int i = 1; i <= steps; i++) {
                stamp(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps);
            }
        }
        // Stored for every action, up included, as the start of the next move's interpolation.
        lastX = x;
        lastY = y;
        invalidate();
        // Returning true on ACTION_DOWN is what makes Android send the following moves to this
        // view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokes != null) canvas.drawBitmap(strokes, 0, 0, null);
    }
}
