// Stand-in for the ad service's SDK, not the real one: no network, no creatives; see README.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * render ignores the ad and always returns a 60 dp placeholder.
 */
public class NativeBannerAdView {
    private NativeBannerAdView() {
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd) {
        return AdService.placeholder(context, 60);
    }
}
