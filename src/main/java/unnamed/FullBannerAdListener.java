package unnamed;

import com.AlleNor.CalligraphyName.FullActivity;

/** The FullActivity banner's fallback: see BannerAdListener. */
public class FullBannerAdListener extends BannerAdListener {
    public FullBannerAdListener(FullActivity activity) {
        super(activity, activity.adLayout);
    }
}
