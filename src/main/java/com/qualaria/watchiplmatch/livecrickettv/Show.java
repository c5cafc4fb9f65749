/*
 * Shows a screen of tiles, each of which opens a web page in WebViewActivity only after an
 * interstitial ad has been dismissed or has failed to load. onCreate registers a connectivity
 * receiver, fills four native banner slots and one banner through Splash, and wires every tile to
 * the same steps. A tile sets Constant.pos, shows the progress dialog, stores its Intent in the
 * shared intent field and starts one of two interstitial loaders. Both loaders share the
 * interstitialAd field, and their listeners read the intent field later, so the last tile tapped
 * decides where navigation goes. onDestroy releases the ad, the dialog and the receiver.
 */
package com.qualaria.watchiplmatch.livecrickettv;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

public class Show extends AppCompatActivity {
    private final String TAG = Show.class.getSimpleName();


    /**
     * Filled in order 1 to 4 by the native banner loads in onCreate.
     */
    NativeAdLayout nativeAdLayout1, nativeAdLayout2,nativeAdLayout3,nativeAdLayout4;
    LinearLayout bannerLayout;
    AdView adView1;
    /**
     * Reassigned by each of the four native loads, so after onCreate it refers to the one for slot
     * 4.
     */
    private Splash splash;
    Splash fbads,splash1,splash2,splash3;
    NativeBannerAd nativeAd1,nativeAd2,nativeAd22,nativeAd3,nativeAd4;
    private InterstitialAd interstitialAd;
    /**
     * Created once in onCreate, shown by every tile tap and closed by the ad listener, so it
     * covers the wait while an ad loads.
     */
    private ProgressDialog dialog;
    /**
     * Written by a tile before its ad load starts and read in the listener callbacks later; a
     * second tap before a callback changes which page the pending navigation opens.
     */
    private Intent intent;
    /**
     * Created with the activity so that the same instance is registered in onCreate and
     * unregistered in onDestroy, which unregisterReceiver requires.
     */
    private final NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.show);

        // Every visit sets the title and icon, also after a tile has set Constant.pos.
        getSupportActionBar().setTitle("Live Cricket TV");
        getSupportActionBar().setIcon(R.drawable.back);
        // Connectivity broadcasts make the receiver check the network and alert when offline; this
        // registration pairs with unregisterReceiver in onDestroy.
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        dialog = new ProgressDialog(this);
        dialog.setMessage("Ads Loading Please Wait....");
        nativeAdLayout1 = findViewById(R.id.native_ad_container1);
        nativeAdLayout2 = findViewById(R.id.native_ad_container2);
        nativeAdLayout3 = findViewById(R.id.native_ad_container3);
        nativeAdLayout4 = findViewById(R.id.native_ad_container4);

        // Slots 1 and 3 use the nativebanner placement id and slots 2 and 4 use nativebanner1;
        // each slot gets its own NativeBannerAd and Splash.
        nativeAd1 = new NativeBannerAd(this, getResources().getString(R.string.nativebanner));
        splash = new Splash(this, nativeAd1, nativeAdLayout1);
        splash.LoadNative();

        nativeAd22 = new NativeBannerAd(this, getResources().getString(R.string.nativebanner1));
        splash = new Splash(this, nativeAd22, nativeAdLayout2);
        splash.LoadNative();

        nativeAd3 = new NativeBannerAd(this, getResources().getString(R.string.nativebanner));
        splash = new Splash(this, nativeAd3, nativeAdLayout3);
        splash.LoadNative();

        nativeAd4 = new NativeBannerAd(this, getResources().getString(R.string.nativebanner1));
        splash = new Splash(this, nativeAd4, nativeAdLayout4);
        splash.LoadNative();


        bannerLayout = findViewById(R.id.banner_container);
        adView1 = new AdView(getApplicationContext(), getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);

        // This Splash is built with the banner container only and no native ad, and loadBanner
        // fills that container.
        fbads = new Splash(this, bannerLayout);
        fbads.loadBanner();



        // Tiles alternate loaders: iv, iv2, iv4 and every other even-numbered tile call
        // showInterstitial, while iv1, iv3 and the odd-numbered ones call showInterstitial1.
        findViewById(R.id.iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 1;
                dialog.show();
                // The Intent must be stored before the ad call, because the listener starts it
                // once the ad finishes, and the page goes under the newurl extra key.
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://www.cricbuzz.com/cricket-match/live-scores");
                showInterstitial();
            }
        });

        findViewById(R.id.iv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 2;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://cricket.crichd.com/web4");
                showInterstitial1();
            }
        });

        findViewById(R.id.iv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 3;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://www.crichd.com/channels/star-sports-1-live-streaming");
                showInterstitial();
            }
        });
        findViewById(R.id.iv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 4;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://cricket.crichd.com/web4");
                showInterstitial1();
            }
        });

        findViewById(R.id.iv4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 5;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "http://www.espncricinfo.com/ci/content/video_audio/index.html");
                showInterstitial();
            }
        });

        findViewById(R.id.iv5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 6;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "http://www.geosuper.tv/");
                showInterstitial1();
            }
        });

        findViewById(R.id.iv6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 7;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "http://www.bcci.tv/");
                showInterstitial();
            }
        });

        findViewById(R.id.iv7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 8;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://www.skysports.com/cricket");
                showInterstitial1();
            }
        });

        findViewById(R.id.iv8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 9;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "http://www.espncricinfo.com/");
                showInterstitial();
            }
        });

        findViewById(R.id.iv9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From this tile on Constant.pos runs 15 to 21 for iv9 to iv15, so this screen
                // never sets 10 to 14.
                Constant.pos = 15;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://www.cricingif.com/");
                showInterstitial1();
            }
        });

        findViewById(R.id.iv10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 16;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://ssl.ustreamix.com/");
                showInterstitial();
            }
        });

        findViewById(R.id.iv11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 17;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "http://www.bbc.com/sport/cricket");
                showInterstitial1();
            }
        });

        findViewById(R.id.iv12).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 18;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                // Several tiles open the same page under different Constant.pos values; iv1, iv3,
                // iv12 and iv15 share this page with pos 2, 4, 18 and 21.
                intent.putExtra("newurl", "https://cricket.crichd.com/web4");
                showInterstitial();
            }
        });

        findViewById(R.id.iv13).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 19;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "http://www.espncricinfo.com/ci/content/video_audio/index.html");
                showInterstitial1();
            }
        });
        findViewById(R.id.iv14).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 20;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://www.crichd.com/channels/star-sports-1-live-streaming");
                showInterstitial();
            }
        });

        findViewById(R.id.iv15).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.pos = 21;
                dialog.show();
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("newurl", "https://cricket.crichd.com/web4");
                showInterstitial1();
            }
        });





    }

    /**
     * Builds a fresh interstitial on each call and replaces the field. The one held before is
     * destroyed first, and onDestroy releases the one held last.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Uses the interstitial_id_2 placement; showInterstitial1 differs only in using
        // interstitial_id_3.
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_id_2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The isShowing guard skips a dismiss when the dialog is already closed, and the
                // stored intent is started only after the user closes the ad.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On a load failure the user sees the ads SDK's message, yet navigation still goes
                // ahead, so a missing ad never keeps a tile from opening its page.
                Toast.makeText(Show.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(intent);
            }

            // The ad is shown as soon as it loads; the progress dialog stays up behind it until
            // dismissal or error.
            @Override
            public void onAdLoaded(Ad ad) {
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // loadAd returns at once; everything after it happens in the listener callbacks above, on
        // the ads SDK's timing.
        interstitialAd.loadAd();
    }
    /**
     * Same flow as showInterstitial, but with the interstitial_id_3 placement; a change to the
     * flow has to be made in both methods, since each keeps its own listener.
     */
    private void showInterstitial1() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_id_3));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // As in showInterstitial, the dialog is closed before the stored page is started.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load still navigates, after showing the error text.
                Toast.makeText(Show.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                ((InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // The tile's navigation now waits on this load's callbacks.
        interstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The field stays null until the first tile tap, hence the check. The ad is released
        // and the progress dialog closed before super.onDestroy.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The dialog is always non-null here because onCreate creates it before any tile can be
        // tapped.
        dialog.dismiss();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on the registerReceiver call in onCreate having run.
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }
}
