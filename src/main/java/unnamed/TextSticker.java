package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A text sticker: one StaticLayout as wide as its longest line. A texture bitmap, when set, fills
 * the letters instead of the plain colour.
 */
public class TextSticker extends Sticker {
    public final Context context;
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public String text = "";
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public StaticLayout layout;
    public Bitmap texture;

    public TextSticker(Context context) {
        this.context = context;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 48,
                context.getResources().getDisplayMetrics()));
        updateLayout();
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    public int getTextColor() {
        return paint.getColor();
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        updateLayout();
        return this;
    }

    /** Lays the text out again, as wide as its widest line. */
    public TextSticker updateLayout() {
        int width = 1;
        for (String line : text.split("\n", -1)) {
            width = Math.max(width, (int) Math.ceil(Layout.getDesiredWidth(line, paint)));
        }
        layout = new StaticLayout(text, paint, width, alignment, 1f, 0f, false);
        return this;
    }

    /** Fills the letters with the picture, repeated. */
    public TextSticker setBitmap(Bitmap bitmap) {
        texture = bitmap;
        updateShader();
        return this;
    }

    /** Puts the texture's shader on the paint again and returns it; null without a texture. */
    public Shader updateShader() {
        Shader shader = texture == null ? null : new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        return shader;
    }

    /** Drops the texture, back to the plain colour. */
    public void clearEffect() {
        texture = null;
        paint.setShader(null);
    }

    @Override
    public int getWidth() {
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return Math.max(1, layout.getHeight());
    }

    @Override
    public void drawContent(Canvas canvas) {
        layout.draw(canvas);
    }

    @Override
    public Sticker copy() {
        TextSticker copy = new TextSticker(context);
        copy.paint.set(paint);
        copy.text = text;
        copy.alignment = alignment;
        copy.texture = texture;
        return copy.updateLayout();
    }
}
