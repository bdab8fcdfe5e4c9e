/*
 * Small working replacement for the sticker view library (not served), with the members its
 * callers use. A locked view (setLocked) leaves touches to the views under it. It is a
 * FrameLayout: its children (background, photo, brush page) are drawn under the stickers.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Sticker;
import unnamed.StickerEventListener;
import unnamed.StickerIcon;

public class StickerView extends FrameLayout {
    private static final int NONE = 0, DRAG = 1, ICON = 2;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Sticker> unplaced = new ArrayList<>();
    /** Each sticker's own size when it was added or last fitted, to find its centre after a change. */
    private final Map<Sticker, PointF> fittedSizes = new HashMap<>();
    private List<StickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    private Sticker currentSticker;
    private Sticker selectedBeforeTouch;
    private StickerIcon touchedIcon;
    private StickerEventListener listener;
    private boolean locked, constrained, moved, drawSelection = true;
    private int mode = NONE;
    private float downX, downY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(2);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Adds the sticker in the middle of the view, fitted to half its size, and selects it. */
    public void addSticker(Sticker sticker) {
        if (getWidth() > 0) place(sticker);
        else unplaced.add(sticker);
        insert(sticker);
    }

    /** Keeps dragged stickers inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** Fits the sticker again after its content changed, keeping its centre. */
    public void refitSticker(Sticker sticker) {
        if (sticker == null || unplaced.contains(sticker) || !fittedSizes.containsKey(sticker) || getWidth() == 0) return;
        PointF size = fittedSizes.get(sticker);
        float[] center = {size.x / 2, size.y / 2};
        sticker.matrix.mapPoints(center);
        place(sticker);
        PointF placed = sticker.getMappedCenter();
        sticker.matrix.postTranslate(center[0] - placed.x, center[1] - placed.y);
        invalidate();
    }

    /** Clears the selection. */
    public void clearSelection() {
        currentSticker = null;
        invalidate();
    }

    /** Writes the canvas (children and stickers, without the selection frame) to the file as PNG. */
    public void save(File file) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawSelection = false;
        draw(new Canvas(bitmap));
        drawSelection = true;
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Log.e("StickerView", "save failed", e);
        }
    }

    public void setStickerEventListener(StickerEventListener listener) {
        this.listener = listener;
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /**
     * Returns nothing in this stub, unlike the library's remove, which returns whether the sticker
     * was found and removed.
     */
    public void remove(Sticker sticker) {
        if (sticker == null || !stickers.remove(sticker)) return;
        unplaced.remove(sticker);
        fittedSizes.remove(sticker);
        if (currentSticker == sticker) currentSticker = null;
        if (listener != null) listener.onStickerDeleted(sticker);
        invalidate();
    }

    /**
     * Takes no direction and always mirrors the sticker along its own horizontal axis about its
     * centre; the library's flipCurrentSticker takes a direction argument that also allows a
     * vertical flip.
     */
    public void flipCurrentSticker() {
        if (currentSticker == null) return;
        currentSticker.matrix.preScale(-1, 1, currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f);
        invalidate();
    }

    public void copyCurrentSticker() {
        if (currentSticker == null) return;
        Sticker copy = currentSticker.copy();
        copy.matrix.set(currentSticker.matrix);
        copy.matrix.postTranslate(StickerIcon.RADIUS, StickerIcon.RADIUS);
        insert(copy);
    }

    /** Scales and turns the selected sticker about its centre, from where the touch went down. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null) return;
        currentSticker.matrix.set(downMatrix);
        PointF c = currentSticker.getMappedCenter();
        float before = (float) Math.hypot(downX - c.x, downY - c.y);
        float now = (float) Math.hypot(event.getX() - c.x, event.getY() - c.y);
        float degrees = (float) Math.toDegrees(Math.atan2(event.getY() - c.y, event.getX() - c.x)
                - Math.atan2(downY - c.y, downX - c.x));
        if (before > 0) currentSticker.matrix.postScale(now / before, now / before, c.x, c.y);
        currentSticker.matrix.postRotate(degrees, c.x, c.y);
        invalidate();
    }

    private void insert(Sticker sticker) {
        stickers.add(sticker);
        fittedSizes.put(sticker, new PointF(sticker.getWidth(), sticker.getHeight()));
        currentSticker = sticker;
        if (listener != null) listener.onStickerAdded(sticker);
        invalidate();
    }

    private void place(Sticker sticker) {
        float scale = Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight());
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        fittedSizes.put(sticker, new PointF(sticker.getWidth(), sticker.getHeight()));
    }

    /** Moves the sticker back so that its centre stays inside the view. */
    private void constrain(Sticker sticker) {
        PointF c = sticker.getMappedCenter();
        float x = Math.max(0, Math.min(getWidth(), c.x)), y = Math.max(0, Math.min(getHeight(), c.y));
        sticker.matrix.postTranslate(x - c.x, y - c.y);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Sticker sticker : unplaced) place(sticker);
        unplaced.clear();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (!drawSelection || currentSticker == null) return;
        float[] p = currentSticker.getMappedCorners();
        canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7],
                p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, borderPaint);
        for (StickerIcon icon : icons) icon.draw(canvas, p[icon.position * 2], p[icon.position * 2 + 1]);
    }

    private StickerIcon findIcon(float x, float y) {
        if (currentSticker == null) return null;
        float[] p = currentSticker.getMappedCorners();
        for (StickerIcon icon : icons) {
            if (Math.hypot(x - p[icon.position * 2], y - p[icon.position * 2 + 1]) <= StickerIcon.RADIUS) return icon;
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) if (stickers.get(i).contains(x, y)) return stickers.get(i);
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked || ev.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                touchedIcon = findIcon(downX, downY);
                if (touchedIcon != null) {
                    mode = ICON;
                    downMatrix.set(currentSticker.matrix);
                    if (touchedIcon.event != null) touchedIcon.event.onActionDown(this, event);
                } else {
                    selectedBeforeTouch = currentSticker;
                    currentSticker = findSticker(downX, downY);
                    mode = currentSticker == null ? NONE : DRAG;
                    if (currentSticker != null) {
                        downMatrix.set(currentSticker.matrix);
                        if (listener != null) listener.onStickerTouchedDown(currentSticker);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == ICON && touchedIcon.event != null) {
                    touchedIcon.event.onActionMove(this, event);
                } else if (mode == DRAG) {
                    float dx = event.getX() - downX, dy = event.getY() - downY;
                    moved |= Math.hypot(dx, dy) > touchSlop;
                    currentSticker.matrix.set(downMatrix);
                    currentSticker.matrix.postTranslate(dx, dy);
                    if (constrained) constrain(currentSticker);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == ICON && touchedIcon.event != null) {
                    touchedIcon.event.onActionUp(this, event);
                } else if (mode == DRAG && !moved && currentSticker == selectedBeforeTouch && listener != null) {
                    listener.onStickerClicked(currentSticker);
                }
                mode = NONE;
                return true;
            default:
                return true;
        }
    }
}
