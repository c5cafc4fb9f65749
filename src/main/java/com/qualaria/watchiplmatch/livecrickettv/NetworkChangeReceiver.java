/*
 * Reacts to broadcasts by asking CheckN whether a network is connected and, when it is not,
 * showing a modal alert whose OK button runs the same check again. Show registers it for
 * connectivity changes while that activity lives.
 */
package com.qualaria.watchiplmatch.livecrickettv;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // Broadcasts that carry no extras are ignored and no check runs.
        if (intent.getExtras() != null) {
            checkNetwork(context);
        }
    }

    public void checkNetwork(Context context) {
        if (CheckN.isNetworkConnected(context)) {
        } else {
            displayAlert(context, "Error", "No Internet Connection Please Try Again....!!");
        }
    }

    public void displayAlert(final Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.text_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The check runs before the dialog closes, so a device that is still
                        // offline gets a new alert straight away.
                        checkNetwork(context);
                        dialog.cancel();
                    }
                })
                .show();
    }

}
