/*
 * Checks the wallpaper preview screen on a real image file. A PNG is written to a temporary folder
 * and its path goes in the "image" extra. The test waits until Glide has filled both the image
 * view and the bitmap the activity keeps. Apply must show a dialog, set that same bitmap as the
 * system wallpaper in Robolectric's WallpaperManager shadow, and then close the dialog. Back must
 * finish the screen.
 */
package com.example.myanimalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.example.myanimalsounds.Activities.PreviewWallpaperActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The preview screen shows its intent's image and applies it as the wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest extends AppTestSupport {
    /**
     * TemporaryFolder creates a fresh folder for each test and deletes it afterwards, so the PNG
     * never outlives the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void previewShowsImageApplySetsWallpaperBackLeaves() throws Exception {
        File png = tmp.newFile("wallpaper.png");
        // Writes a 16 x 16 RGB image with the JVM's ImageIO, because the test runs on the desktop
        // JVM rather than on a device.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", png);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewWallpaperActivity.class)
                .putExtra("image", png.getPath());
        PreviewWallpaperActivity activity = launch(PreviewWallpaperActivity.class, intent);
        // Glide decodes on its own threads and delivers on the main looper.
        for (int i = 0; i < 200 && (activity.previewImage.getDrawable() == null || activity.bitmap == null); i++) {
            // The loop runs at most 200 rounds of 25 ms, about 5 seconds in all, before the
            // asserts below fail.
            Thread.sleep(25);
            // Sleeping alone is not enough: the results Glide posts to the main looper run only
            // when the test idles that looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("shown", activity.previewImage.getDrawable());
        assertNotNull("kept for apply", activity.bitmap);

        activity.findViewById(R.id.applyButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idle(300);
        // The shadow keeps the bitmap last set for FLAG_SYSTEM, so this compares it with the
        // bitmap the activity kept for apply.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(activity.bitmap, wallpaper);
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
