package unnamed;

import android.content.Context;

/** Holds the application context for the screens that create it. */
public class AppHelper {
    public final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }
}
