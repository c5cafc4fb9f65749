// Stand-in for the ad service's SDK, not the real one: no network, no creatives; see README.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Ignores placementId, and loadAd while offline adds nothing and notifies no one.
 */
public class AdView extends FrameLayout implements Ad {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        if (AdService.online(getContext())) {
            addView(AdService.placeholder(getContext(), adSize.height));
        }
    }
}
