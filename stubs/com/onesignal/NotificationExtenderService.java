// Stand-in for the push service's SDK, not the real one: no servers; see README.
// A push is an intent whose extras "title" and "body" hold the notification's title and body.
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

/**
 * Ignores the value that onNotificationProcessing returns and never posts on its own, unlike the
 * SDK, which displays the notification itself when that method returns false. Here only
 * displayNotification posts, and it numbers notifications 1, 2, 3 from a static counter.
 */
public abstract class NotificationExtenderService extends Service {
    private static final String CHANNEL_ID = "push";
    private static int lastId;
    private OSNotificationReceivedResult received;

    public static class OverrideSettings {
        public NotificationCompat.Extender extender;
    }

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        received = new OSNotificationReceivedResult(intent.getStringExtra("title"), intent.getStringExtra("body"));
        onNotificationProcessing(received);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    protected OSNotificationDisplayedResult displayNotification(OverrideSettings overrideSettings) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(received.title)
                .setContentText(received.body)
                .setSmallIcon(android.R.drawable.stat_notify_chat);
        if (overrideSettings.extender != null) {
            builder = overrideSettings.extender.extend(builder);
        }
        int id = ++lastId;
        manager.notify(id, builder.build());
        return new OSNotificationDisplayedResult(id);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
