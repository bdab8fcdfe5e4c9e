/*
 * Forwards the dismissal of the start screen's Facebook interstitial to HomeAdListener, so both ad
 * networks lead to the same next step.
 */
package unnamed;

import com.AlleNor.CalligraphyName.HomeActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/** When the start screen's Facebook interstitial closes, My Work opens as after the AdMob one. */
public class FacebookInterstitialListener implements InterstitialAdListener {
    public final HomeActivity activity;

    public FacebookInterstitialListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // A new HomeAdListener is built for each dismissal; only its onAdClosed is used.
        new HomeAdListener(activity).onAdClosed();
    }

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
