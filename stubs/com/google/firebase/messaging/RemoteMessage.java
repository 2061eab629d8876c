// Stand-in for Firebase Messaging's RemoteMessage, built by its caller from the message's Bundle
// (bundle). data (the data map) and notification (the notification part) start null and are filled
// in by their first reader, as the app's service does.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.SimpleArrayMap;

/**
 * Unlike the SDK class, has no getData() or getNotification(); readers fill data and notification
 * themselves.
 */
public final class RemoteMessage {
    public final Bundle bundle;
    public SimpleArrayMap<String, String> data;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part's title and body, read from its NotificationParams. */
    public static class Notification {
        private final String title;
        private final String body;

        public Notification(NotificationParams params) {
            this.title = params.getString("title");
            this.body = params.getString("body");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
