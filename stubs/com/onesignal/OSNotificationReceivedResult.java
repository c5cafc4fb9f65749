// Stand-in for the push service's SDK, not the real one: no servers; see README.
package com.onesignal;

/**
 * Holds only a title and body, not the SDK's payload fields.
 */
public class OSNotificationReceivedResult {
    final String title;
    final String body;

    OSNotificationReceivedResult(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
