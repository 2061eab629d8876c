/*
 * Runs the app away from a device and reports where it settles. There are no assertions, so the
 * test fails only if starting or following an activity throws. The loop follows at most ten starts
 * and gives each activity up to five seconds of looper time to start the next one. The last
 * activity built is the one reported, and printTexts walks only the shown part of its view tree.
 */
package com.example.myanimalsounds;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on Robolectric, its host here (README: start command). Robolectric creates the
 * manifest's Application; this starts the launcher activity, runs the main looper for a while,
 * follows each activity the app starts, then prints the top activity and its visible texts and
 * writes a PNG of its window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity top = null;
        for (int step = 0; intent != null && step < 10; step++) {
            // The class is loaded by the component's name and built with the very intent that
            // started it, so its extras reach it.
            top = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println("started " + top.getClass().getSimpleName());
            // The condition assigns intent, so the wait ends as soon as a start is seen. If none
            // comes within 50 × 100 ms = 5 s, intent stays null and the outer loop stops.
            for (int i = 0; i < 50 && (intent = shadowOf(top.getApplication()).getNextStartedActivity()) == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }
        System.out.println("top activity: " + top.getClass().getName());
        View root = top.getWindow().getDecorView();
        printTexts(root);
        try {
            // Math.max keeps the bitmap at least 1×1, since createBitmap rejects a width or height
            // of zero from an unmeasured window.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("window written to target/start.png");
        } catch (Throwable e) {
            System.out.println("no window picture: " + e);
        }
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so returning here skips the
        // whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
