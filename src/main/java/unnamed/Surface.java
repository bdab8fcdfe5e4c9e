package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Implementations supply bounds, a background drawable, an enabled flag and a progress value.
 */
public interface Surface {
    public abstract void setBounds(int i, int i2, int i3, int i4);

    public abstract void setBackgroundDrawable(Drawable drawable);

    public abstract boolean isEnabled();

    public abstract float getProgress();
}
