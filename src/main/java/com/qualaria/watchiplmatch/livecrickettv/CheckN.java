/*
 * Reports whether the device is online by asking the system ConnectivityManager for its active
 * network.
 */
package com.qualaria.watchiplmatch.livecrickettv;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check.
 */
public class CheckN {

    /** True when the active network is connected. */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // No active network gives a null info, so this returns false instead of throwing.
        return info != null && info.isConnected();
    }
}
