/* Stand-in for the Facebook Audience Network SDK (not served): banner heights in dp. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50), RECTANGLE_HEIGHT_250(250);

    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
