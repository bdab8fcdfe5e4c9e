/* Stand-in for the Facebook Audience Network SDK (not served): an ad that the app loads. */
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
