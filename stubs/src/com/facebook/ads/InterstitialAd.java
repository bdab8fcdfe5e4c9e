/*
 * Stand-in for the Facebook Audience Network SDK (not served). Nothing loads without the ad
 * server: loadAd reports a network error and isAdLoaded stays false. Only a test's own call to
 * setAdLoaded makes it loaded; show then reports it displayed, and close reports it dismissed.
 * destroy drops the listener, so nothing reaches a destroyed screen.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && !loaded) {
                listener.onError(this, new AdError(AdError.NETWORK_ERROR_CODE, "No ad server for " + placementId));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void setAdLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        if (listener != null) listener.onInterstitialDisplayed(this);
        return true;
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    public void close() {
        loaded = false;
        if (listener != null) listener.onInterstitialDismissed(this);
    }
}
