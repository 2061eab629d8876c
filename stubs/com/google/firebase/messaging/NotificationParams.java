// Stand-in for Firebase Messaging's NotificationParams: the notification part of a message's Bundle.
// Its keys are "gcm.n.<name>" or, in the older form, "gcm.notification.<name>" (e.g. "gcm.n.title",
// "gcm.n.body"); a bundle has a notification part when it holds any such key. Every other key is data.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    public final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public static boolean isNotification(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return true;
            }
        }
        return false;
    }

    /** The notification value name, under either key form; null when absent. */
    public String getString(String name) {
        String value = bundle.getString("gcm.n." + name);
        if (value == null) {
            value = bundle.getString("gcm.notification." + name);
        }
        return value;
    }
}
