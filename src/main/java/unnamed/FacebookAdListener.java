/*
 * Listens to MainActivity's Facebook interstitial. On dismissal it first asks the activity for a
 * new interstitial and then continues the save.
 */
package unnamed;

import com.AlleNor.CalligraphyName.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/** After the editor's Facebook interstitial closes, a new one is requested and the save goes on. */
public class FacebookAdListener implements InterstitialAdListener {
    public final MainActivity activity;

    public FacebookAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The next ad is requested before saving, so it can load while the save runs.
        activity.loadFacebookInterstitial();
        activity.saveImage();
    }

    /**
     * Only dismissal continues the save; the other callbacks do nothing.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
