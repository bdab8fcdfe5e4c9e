package unnamed;

import com.AlleNor.CalligraphyName.MyWorkActivity;

/** The MyWorkActivity banner's fallback: see BannerAdListener. */
public class MyWorkBannerAdListener extends BannerAdListener {
    public MyWorkBannerAdListener(MyWorkActivity activity) {
        super(activity, activity.adLayout);
    }
}
