/*
 * Loads one ad per instance into a single container, and the constructor chosen decides which
 * method may be called. The three-argument constructor sets only the native banner fields, so only
 * LoadNative works with it. The two-argument constructor sets only bannerLayout, so only
 * loadBanner works with it. Neither method checks whether its container already holds a view, so
 * each call adds one more child.
 */
package com.qualaria.watchiplmatch.livecrickettv;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/**
 * Loads one ad into one container: a native banner into its NativeAdLayout, or a banner AdView
 * into a LinearLayout.
 */
public class Splash {
    private final Context context;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout bannerLayout;

    public Splash(Context context, NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {
        this.context = context;
        this.nativeBannerAd = nativeBannerAd;
        this.nativeAdLayout = nativeAdLayout;
    }

    public Splash(Context context, LinearLayout bannerLayout) {
        this.context = context;
        this.bannerLayout = bannerLayout;
    }

    /** Shows the native banner in its container once it has loaded. */
    public void LoadNative() {
        // The listener must be set before loadAd below, because results go to whichever listener
        // is set when loading finishes.
        nativeBannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failure is only logged, so the container stays empty and nothing retries.
                Log.d("Splash", "Native banner failed: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The rendered view is added only on success, so an offline load leaves the
                // container with no children.
                nativeAdLayout.addView(NativeBannerAdView.render(context, nativeBannerAd));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeBannerAd.loadAd();
    }

    /** Puts a banner ad into the layout and loads it. */
    public void loadBanner() {
        // The placement id comes from the string resource banner, and BANNER_HEIGHT_50 fixes the
        // strip's height.
        AdView adView = new AdView(context, context.getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        // The AdView is added before it loads, so the container holds one child whether or not the
        // load succeeds.
        bannerLayout.addView(adView);
        adView.loadAd();
    }
}
