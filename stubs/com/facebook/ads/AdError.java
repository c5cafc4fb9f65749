// Stand-in for the ad service's SDK, not the real one: no network, no creatives; see README.
package com.facebook.ads;

/**
 * Carries only a message and no error code, unlike the SDK's AdError.
 */
public class AdError {
    static final AdError NETWORK_ERROR = new AdError("Network Error");

    private final String errorMessage;

    private AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
