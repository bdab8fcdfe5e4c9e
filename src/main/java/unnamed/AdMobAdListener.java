package unnamed;

import com.AlleNor.CalligraphyName.EditTextActivity;
import com.google.android.gms.ads.AdListener;

/** When the text editor's AdMob interstitial closes, the text is returned as after the Facebook one. */
public class AdMobAdListener extends AdListener {
    public final EditTextActivity activity;

    public AdMobAdListener(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        new TextStickerAdListener(activity).onInterstitialDismissed(null);
    }
}
