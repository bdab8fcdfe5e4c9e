package unnamed;

import com.AlleNor.CalligraphyName.MainActivity;
import com.google.android.gms.ads.AdListener;

/** After the editor's AdMob interstitial closes, a new one is requested and the save goes on. */
public class AdMobListener extends AdListener {
    public final MainActivity activity;

    public AdMobListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAdMobInterstitial();
        activity.saveImage();
    }
}
