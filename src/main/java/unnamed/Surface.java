/*
 * Declares bounds, background drawable, enabled state and a float progress for an implementing
 * object to supply.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface Surface {
    public abstract void setBounds(int left, int top, int right, int bottom);

    public abstract void setBackgroundDrawable(Drawable drawable);

    public abstract boolean isEnabled();

    public abstract float getProgress();
}
