/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served). Nothing loads without the ad
 * server: loadAd reports a network error and isLoaded stays false. Only a test's own call to
 * setLoaded makes it loaded; show then reports it opened, and close reports it closed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && !loaded) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void show() {
        if (loaded && listener != null) listener.onAdOpened();
    }

    public void close() {
        loaded = false;
        if (listener != null) listener.onAdClosed();
    }
}
