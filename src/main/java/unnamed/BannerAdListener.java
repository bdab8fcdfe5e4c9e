/*
 * Listens to a Facebook banner and, on failure, swaps in an AdMob banner inside the same
 * LinearLayout. The short constructor takes both the context and the layout from MainActivity.
 * Successful loads, clicks and impressions need no action.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.AlleNor.CalligraphyName.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** When the Facebook banner fails, an AdMob banner takes its place in the ad layout. */
public class BannerAdListener implements AdListener {
    public final Context context;
    public final LinearLayout adLayout;

    public BannerAdListener(Context context, LinearLayout adLayout) {
        this.context = context;
        this.adLayout = adLayout;
    }

    public BannerAdListener(MainActivity activity) {
        this(activity, activity.adLayout);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Clears the failed banner first, so the layout holds only the AdMob view.
        adLayout.removeAllViews();
        AdView adView = new AdView(context);
        // AdMob needs the size and unit id set before loadAd.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Added to the layout before the request, so the ad shows in place as soon as it loads.
        adLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
