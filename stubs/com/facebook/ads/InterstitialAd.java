// Stand-in for the ad service's SDK, not the real one: no network, no creatives; see README.
// It shows no creative, so show() reports the ad displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

/**
 * Ignores placementId, and show() returns true even when loading failed or never ran.
 */
public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdService.load(context, this, listener);
    }

    public boolean show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
