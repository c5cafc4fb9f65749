// Stand-in for the ad service's SDK, not the real one: no network, no creatives; see README.
package com.facebook.ads;

import android.content.Context;

/**
 * Ignores placementId and delivers the load result before loadAd returns.
 */
public class NativeBannerAd implements Ad {
    private final Context context;
    private AdListener listener;

    public NativeBannerAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdService.load(context, this, listener);
    }
}
