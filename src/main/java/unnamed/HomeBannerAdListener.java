package unnamed;

import com.AlleNor.CalligraphyName.HomeActivity;

/** The HomeActivity banner's fallback: see BannerAdListener. */
public class HomeBannerAdListener extends BannerAdListener {
    public HomeBannerAdListener(HomeActivity activity) {
        super(activity, activity.adLayout);
    }
}
