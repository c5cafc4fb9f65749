// Stand-in for the ad service's SDK, not the real one: no network, no creatives; see README.
// An ad loads while the device is online and fails with a network error while it is offline.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Settles every load from the active network alone and calls back before returning, while the SDK
 * fetches creatives over the network and reports later.
 */
final class AdService {
    private AdService() {
    }

    static boolean online(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static void load(Context context, Ad ad, AdListener listener) {
        if (online(context)) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, AdError.NETWORK_ERROR);
        }
    }

    /** The plain view shown in place of a creative. */
    static View placeholder(Context context, int heightDp) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (heightDp * context.getResources().getDisplayMetrics().density)));
        return view;
    }
}
