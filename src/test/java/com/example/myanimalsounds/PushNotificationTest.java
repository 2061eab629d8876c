/*
 * Feeds MyFirebaseMessagingService with RemoteMessages built from bundles and reads back what the
 * shadow NotificationManager holds. receive returns every notification active so far, so a second
 * message in one test reports a size of 1 only if the service replaces the earlier one. The
 * picture is a real PNG written to a temporary folder and given by file URI, so loading it needs
 * no network.
 */
package com.example.myanimalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.example.myanimalsounds.Activities.SplashScreenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.firebase.messaging.RemoteMessage;

/** The service posts a message's notification part, with the picture when it loads. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends AppTestSupport {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own service and
     * starts with no notifications.
     */
    private final MyFirebaseMessagingService service =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private final NotificationManager manager = service.getSystemService(NotificationManager.class);

    private List<Notification> receive(String... keysAndValues) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "1234");
        // The arguments are read in pairs, key then value; an odd count throws on the missing
        // value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(bundle));
        return shadowOf(manager).getAllNotifications();
    }

    private static Object picture(Notification n) {
        // A big-picture style keeps its bitmap under EXTRA_PICTURE. Newer platform levels may
        // store it as an icon instead, so either key counts.
        Object bitmap = n.extras.get(Notification.EXTRA_PICTURE);
        return bitmap != null ? bitmap : n.extras.get(Notification.EXTRA_PICTURE_ICON);
    }

    @Test
    public void notificationPartIsPostedWithItsPictureWhenItLoads() throws Exception {
        File png = tmp.newFile("picture.png");
        // An 8 by 8 image is enough for the service to decode a bitmap from the file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        String url = png.toURI().toString();
        // gcm.n.title and gcm.n.body form the notification part that RemoteMessage exposes;
        // picture is a plain data key.
        List<Notification> posted = receive("gcm.n.title", "Lion", "gcm.n.body", "Roar", "picture", url);
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Lion", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Roar", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull("the builder's channel exists", manager.getNotificationChannel(n.getChannelId()));
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(url, opens.getStringExtra("picture"));
        assertNotNull("big picture", picture(n));

        // A picture that does not load: the next message is still posted, without it.
        String missing = new File(tmp.getRoot(), "missing.png").toURI().toString();
        posted = receive("gcm.n.title", "Cat", "gcm.n.body", "Meow", "picture", missing);
        assertEquals(1, posted.size());
        n = posted.get(0);
        assertEquals("Cat", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(picture(n));
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // With no gcm.n keys the message has no notification part, so nothing is posted even
        // though picture and sound data are present.
        assertEquals(0, receive("picture", "file:///nothing.png", "sound", "lion").size());
    }
}
