/*
 * Intercepts each incoming OneSignal notification before display, makes it ongoing and green
 * through an extender placed on OverrideSettings, posts it with displayNotification and logs the
 * Android id it received.
 */
package com.qualaria.watchiplmatch.livecrickettv;

import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationDisplayedResult;
import com.onesignal.OSNotificationReceivedResult;

public class NotificationExtenderBareBonesExample extends NotificationExtenderService {
    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        OverrideSettings overrideSettings = new OverrideSettings();
        // The extender gets the builder OneSignal prepared and returns it changed, so the title
        // and text it set are kept.
        overrideSettings.extender = new NotificationCompat.Extender() {
            @Override
            public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                // Makes the notification ongoing and sets its color to green.
                builder.setOngoing(true);

                return builder.setColor(Color.GREEN);
            }
        };

        OSNotificationDisplayedResult displayedResult = displayNotification(overrideSettings);
        Log.d("OneSignalExample",
                "Notification displayed with id: " + displayedResult.androidNotificationId);

        // Returning true tells OneSignal this service handled the notification, so its own default
        // display is skipped and only the green one appears.
        return true;
    }
}
