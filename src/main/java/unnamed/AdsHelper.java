/*
 * Requests an AdMob interstitial as soon as the helper is built, and shows it only if loading has
 * finished by the time showInterstitialAd is called. loadBanner starts a banner request and makes
 * its view visible once an ad arrives.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/** AdMob banner (shown once it has loaded) and an interstitial that is shown when loaded. */
public class AdsHelper {
    public final Activity activity;
    public final InterstitialAd interstitialAd;

    public AdsHelper(Activity activity) {
        this.activity = activity;
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void loadBanner(final AdView adView) {
        // The listener is set before loadAd so the loaded callback cannot be missed.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitialAd() {
        // If no ad is ready yet, nothing is shown and nothing is retried here.
        if (interstitialAd.isLoaded()) interstitialAd.show();
    }
}
