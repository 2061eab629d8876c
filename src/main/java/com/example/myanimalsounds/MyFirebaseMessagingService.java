/*
 * Turns each incoming Firebase message into a system notification that opens SplashScreenActivity.
 * It first fills in the message's notification and data map from the raw bundle when they are
 * unset, then stops for messages without notification content. For the rest, it builds the
 * notification, may download a picture named in the data, makes sure the default channel exists on
 * Android O and later, and posts it. notificationCount is the only state kept between messages,
 * and it feeds the badge number.
 */
package com.example.myanimalsounds;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.example.myanimalsounds.Activities.SplashScreenActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Iterator;

import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public int notificationCount = 0;

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Bundle messageBundle = message.bundle;
        // A Notification is built from the bundle only when none is set and the bundle carries
        // notification keys; otherwise it stays null, and no notification is shown.
        if (message.notification == null && NotificationParams.isNotification(messageBundle)) {
            message.notification = new RemoteMessage.Notification(new NotificationParams(messageBundle));
        }

        RemoteMessage.Notification notification = message.notification;

        // Collect the data payload, skipping reserved keys
        if (message.data == null) {
            ArrayMap<String, String> dataMap = new ArrayMap<>();
            Iterator it = messageBundle.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                Object value = messageBundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    // String values are kept unless their key is reserved: a key such as
                    // gcm.n.title or google.sent_time is dropped, while picture is kept.
                    // Non-string values are always dropped.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, text);
                    }
                }
            }
            message.data = dataMap;
        }


        SimpleArrayMap<String, String> data = message.data;


        String from = messageBundle.getString("from");
        Log.d("FROM", from);
        // Data-only messages end here.
        if (notification == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // The picture value, or null when absent, travels as an extra to the activity.
        bundle.putString("picture", data.getOrDefault("picture", null));

        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.putExtras(bundle);


        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, whose extras are replaced by those of the latest message.
        PendingIntent pendingIntent;
        // From Android 12 on, a mutability flag is required, so the immutable flag is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default");
        builder.setContentTitle(notification.getTitle());
        builder.setContentText(notification.getBody());
        builder.setAutoCancel(true);
        // Audio attributes for the notification sound: setSound gives the default stream and
        // sonification content with notification usage.
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setContentIntent(pendingIntent);
        builder.setContentInfo("Hello");
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
        // Red light, 1000 ms on and 300 ms off; from Android O on, the channel's settings apply
        // instead.
        builder.setLights(Color.RED, 1000, 300);
        builder.setDefaults(Notification.DEFAULT_VIBRATE);
        // Pre-increment, so the first notification shows 1 and the next shows 2.
        builder.setNumber(++this.notificationCount);
        builder.setSmallIcon(R.mipmap.ic_launcher);

        try {

            String pictureUrl = data.getOrDefault("picture", null);
            // Null and empty values skip the download, leaving a plain notification.
            if (pictureUrl != null && !"".equals(pictureUrl)) {
                // The picture is fetched synchronously on the thread running this method. An
                // IOException, including one from a malformed URL, is printed, and the
                // notification goes out without the picture.
                InputStream pictureStream = new URL(pictureUrl).openConnection().getInputStream();
                Bitmap pictureBitmap = BitmapFactory.decodeStream(pictureStream);
                pictureStream.close();
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(pictureBitmap);

                bigPictureStyle.setSummaryText(notification.getBody());
                builder.setStyle(bigPictureStyle);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel whose id already exists keeps any settings the user changed, so this
        // runs again for each message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("default", "default", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("default");
            channel.enableLights(true);

            channel.setLightColor(Color.RED);

            channel.enableVibration(true);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            // Durations in milliseconds, alternating off and on: wait 100, vibrate 200, wait 300,
            // vibrate 400, wait 500.
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null) {
            // The fixed id 0 makes each new notification replace the previous one, while the
            // number set above keeps rising.
            notificationManager.notify(0, builder.build());
        }

    }


    @Override
    public final void onNewToken(String token) {
        // The token is only logged, not stored or sent.
        Log.d("MyFirebaseMessaging_1", "Refreshed token: " + token);
    }
}
