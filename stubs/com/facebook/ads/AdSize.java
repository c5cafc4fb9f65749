// Stand-in for the ad service's SDK, not the real one: no network, no creatives; see README.
package com.facebook.ads;

/**
 * Offers only BANNER_HEIGHT_50, unlike the SDK's AdSize.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
