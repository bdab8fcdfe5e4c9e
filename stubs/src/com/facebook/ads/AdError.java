/* Stand-in for the Facebook Audience Network SDK (not served): why an ad did not load. */
package com.facebook.ads;

public class AdError {
    public static final int NETWORK_ERROR_CODE = 1000;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
