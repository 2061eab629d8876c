// Stand-in for Firebase Messaging's FirebaseMessagingService, under the member names the app
// overrides: c(message) receives a message (onMessageReceived), d(token) a new token (onNewToken).
// No message arrives by itself: its caller builds a message (m5.n_2 from a Bundle) and hands it to c.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import m5.n_2;

public class FirebaseMessagingService extends Service {

    public void c(n_2 message) {
    }

    public void d(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
