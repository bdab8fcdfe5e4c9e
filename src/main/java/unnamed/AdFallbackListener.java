/*
 * Swaps a failed Facebook ad for a Google AdMob banner in the activity's ad container. Only the
 * error callback acts, and load, click and impression events are ignored.
 */
package unnamed;

import com.AlleNor.CalligraphyName.FullImageActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Replaces the failed Facebook ad with an AdMob banner.
 */
public class AdFallbackListener implements AdListener {
    public final FullImageActivity activity;
    public AdFallbackListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Emptying the container first leaves the new banner as its sole child.
        activity.adLayout.removeAllViews();

        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The banner is attached before its request is sent.
        activity.adLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
    /**
     * Successful loads, clicks and impressions need no fallback.
     */
    @Override
    public void onAdLoaded(Ad ad) {}
    @Override
    public void onAdClicked(Ad ad) {}
    @Override
    public void onLoggingImpression(Ad ad) {}
}
