package unnamed;

import android.graphics.Path;

/** The path a moving view follows from its start to its end. */
public abstract class PathMotion {
    public abstract Path getPath(float startX, float startY, float endX, float endY);
}
