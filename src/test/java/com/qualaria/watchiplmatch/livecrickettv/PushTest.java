/*
 * Checks that a push intent with the NotificationExtender action reaches
 * NotificationExtenderBareBonesExample through the manifest. It then runs that service once and
 * inspects what it posts. Exactly one notification must appear, with the intent's title and body,
 * marked ongoing and tinted 0xFF00FF00. The service must also log the notification's id under the
 * OneSignalExample tag.
 */
package com.qualaria.watchiplmatch.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void pushIsShownOngoingAndGreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The base service reads the notification's title and body from the "title" and "body"
        // extras, so these keys must match.
        Intent push = new Intent("com.onesignal.NotificationExtender").setPackage(context.getPackageName())
                .putExtra("title", "Match starts").putExtra("body", "Toss at 14:00");
        // The query resolves against the app's manifest, so it fails if the service's intent
        // filter or package is missing.
        List<ResolveInfo> found = context.getPackageManager().queryIntentServices(push, 0);
        assertEquals(NotificationExtenderBareBonesExample.class.getName(), found.get(0).serviceInfo.name);

        // startCommand runs onStartCommand at once, which builds the received result from the
        // extras and passes it to onNotificationProcessing before the service stops itself.
        Robolectric.buildService(NotificationExtenderBareBonesExample.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Match starts", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Toss at 14:00", n.extras.getString(Notification.EXTRA_TEXT));
        // The base builder sets only title, text and icon, so the ongoing flag and the colour
        // checked below must come from the extender that the service passes in.
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(0xFF00FF00, n.color);
        // The id is read back from the posted notification, so the log line must carry the same id
        // that displayNotification assigned.
        int id = shadowOf(manager).getActiveNotifications()[0].getId();
        assertEquals("Notification displayed with id: " + id,
                ShadowLog.getLogsForTag("OneSignalExample").get(0).msg);
    }
}
