package com.qualaria.watchiplmatch.livecrickettv;

import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationDisplayedResult;
import com.onesignal.OSNotificationReceivedResult;

import java.math.BigInteger;

/**
 * OneSignal extender that displays every incoming notification itself with overridden settings.
 */
public class NotificationExtenderBareBonesExample extends NotificationExtenderService {
    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        OverrideSettings overrideSettings = new OverrideSettings();
        overrideSettings.extender = new NotificationCompat.Extender() {
            @Override
            public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                // Makes the notification ongoing and sets its color to green.
                builder.setOngoing(true);

                // "FF00FF00" is above Integer.MAX_VALUE, so Integer.parseInt would throw;
                // BigInteger parses it and intValue keeps the low 32 bits, a negative int with
                // alpha FF.
                return builder.setColor(new BigInteger( "FF00FF00", 16).intValue());
            }
        };

        OSNotificationDisplayedResult displayedResult = displayNotification(overrideSettings);
        Log.d("OneSignalExample",
                "Notification displayed with id: " + displayedResult.androidNotificationId);

        // Returning true tells OneSignal the notification was handled here, so its default display
        // is skipped.
        return true;
    }
}
