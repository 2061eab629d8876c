// Stand-in for Firebase Messaging's FirebaseMessagingService with the members the app overrides:
// onMessageReceived(message) receives a message, onNewToken(token) a new token. No message arrives
// by itself: its caller builds a RemoteMessage from a Bundle and hands it to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Lacks the SDK's onDeletedMessages, onMessageSent and onSendError.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
