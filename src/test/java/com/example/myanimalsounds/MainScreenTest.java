/*
 * Drives the main screen under Robolectric. Each test starts MainActivity through startMain, then
 * taps its categories, drawer, back button or first-run guide, and checks the activity started
 * next, the app's static flags and the saved preferences. RemoveAdsTest imports the helpers prefs,
 * startMain and restartApp. Tests read and set statics such as SoundsListActivity.category,
 * AppCMController.inAppPurchased and MainActivity.exitDialog, so a test that checks one of them
 * clears it first. A second startMain in the same test only sees saved state through the
 * preferences if restartApp runs in between.
 */
package com.example.myanimalsounds;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import app.callbacks.RatingTimerTask;

import com.android.billingclient.api.BillingClient;
import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.Activities.SoundsListActivity;
import com.example.myanimalsounds.AdsPlugin.AppCMController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    /**
     * The preference file where the app keeps its purchase, guide and review state. Tests seed it
     * before starting the screen and read it afterwards to see what the app recorded; mode 0 is
     * MODE_PRIVATE.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("autoClickerCM", 0);
    }

    /** MainActivity started as the splash screen starts it, with the looper run a while. */
    static MainActivity startMain() {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Without this wait, work the activity posts while starting would still be queued when the
        // test begins to assert.
        idle(500);
        return main;
    }

    /** A new process: the statics back at their start values, then the Application reads the saved state. */
    static void restartApp() {
        // The two statics are reset before onCreate, so what the next screen shows comes from the
        // preferences and not from values an earlier part of the test left in memory.
        AppCMController.inAppPurchased = false;
        AppCMController.firstGuide = true;
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** The screen's frames for a second: the drawer slides as the window is drawn. */
    static void frames(MainActivity main) {
        View window = main.getWindow().getDecorView();
        // Twenty steps of 50 ms make the second. Each frame is drawn into a fresh bitmap the size
        // the window has now, and the bitmap is then dropped.
        for (int i = 0; i < 20; i++) {
            idle(50);
            window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void categoriesOpenTheirList() {
        MainActivity main = startMain();
        for (int id : new int[]{R.id.category_animal, R.id.category_bird, R.id.category_dino, R.id.category_mammal, R.id.category_favourites}) {
            assertTrue(main.findViewById(id).isShown());
        }
        // Cleared first, so the assertion below proves the dino tap set the category and not an
        // earlier test.
        SoundsListActivity.category = null;
        main.findViewById(R.id.category_dino).performClick();
        assertEquals(SoundsListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("dino", SoundsListActivity.category);
    }

    @Test
    public void menuButtonTogglesDrawerAndNavAdStartsPurchase() {
        MainActivity main = startMain();
        main.menuButton.performClick();
        frames(main);
        // Open is checked with isDrawerOpen and closed with isDrawerVisible, because a drawer that
        // is still sliding out is no longer open but is still visible.
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.menuButton.performClick();
        frames(main);
        assertFalse(main.drawerLayout.isDrawerVisible(GravityCompat.START));

        // The store answers the flow of an owned product as owned, so the app removes its ads.
        BillingClient.addTestPurchase("remove_ads", true);
        main.menuButton.performClick();
        frames(main);
        // The drawer is reopened so that nav_ad is tapped from it as a user would.
        // performIdentifierAction returns true only when the item's action was handled.
        assertTrue(main.navigationMenu.performIdentifierAction(R.id.nav_ad, 0));
        frames(main);
        assertFalse(main.drawerLayout.isDrawerVisible(GravityCompat.START));
        assertFalse(main.navigationMenu.findItem(R.id.nav_ad).isVisible());
        assertTrue(AppCMController.inAppPurchased);
    }

    @Test
    public void backShowsExitDialogWhoseButtonsWork() {
        MainActivity main = startMain();
        // Back goes through the dispatcher as the system would, and it must open the exit dialog
        // rather than finish the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(MainActivity.exitDialog.isShowing());
        MainActivity.exitDialog.findViewById(R.id.ok3).performClick();
        assertFalse(MainActivity.exitDialog.isShowing());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        MainActivity.exitDialog.findViewById(R.id.ok2).performClick();
        // Activity checks are still off here, so Robolectric records the market intent even though
        // nothing on the device answers it.
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.myanimalsounds"), rate.getData());

        // No store app: the web page, which a browser answers.
        String web = "https://play.google.com/store/apps/details?id=com.example.myanimalsounds";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // A browser is registered for the web URL, and checkActivities(true) then makes a start
        // with no handler throw. The market intent therefore fails, and the app's fallback to the
        // web page runs.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(main.getApplication()).checkActivities(true);
        MainActivity.exitDialog.findViewById(R.id.ok2).performClick();
        assertEquals(Uri.parse(web), nextStarted().getData());

        // The dialog is still up after the rate taps, so ok1 is tapped without pressing back
        // again.
        MainActivity.exitDialog.findViewById(R.id.ok1).performClick();
        assertFalse(MainActivity.exitDialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void firstRunGuidePlaysOnce() {
        // The purchase offer is turned off so its dialog does not cover the guide views checked
        // below.
        prefs().edit().putBoolean("shouldShowPurchaseDialog", false).commit();
        MainActivity main = startMain();
        View hand = main.findViewById(R.id.guide_hand);
        View text = main.findViewById(R.id.guide_text);
        assertEquals(View.VISIBLE, main.findViewById(R.id.handtouch).getVisibility());
        // Each 4 s step flips the guide: shown at 4 s, hidden at 8 s, shown at 12 s, and at 16 s
        // gone for good together with the handtouch overlay.
        idle(4000);
        assertTrue(hand.isShown() && text.isShown());
        idle(4000);
        assertFalse(hand.isShown() || text.isShown());
        idle(4000);
        assertTrue(hand.isShown() && text.isShown());
        idle(4000);
        assertFalse(hand.isShown() || text.isShown() || main.findViewById(R.id.handtouch).isShown());
        assertFalse(prefs().getBoolean("isfirsguide", true));

        // After the restart, the saved false flag keeps the guide off. Ten seconds covers more
        // than two of the cycles seen above.
        restartApp();
        MainActivity later = startMain();
        assertFalse(later.findViewById(R.id.handtouch).isShown());
        idle(10000);
        assertFalse(later.findViewById(R.id.guide_hand).isShown());
    }

    /**
     * The review is asked for from the third open on, at most once in two days; the request is
     * recorded as lastRatingAPIDialogViewTime before the review manager is asked.
     */
    @Test
    public void reviewRequestFollowsOpensAndTwoDayGap() {
        startMain();
        MainActivity main = startMain();
        // run() is called directly, so the task's check happens now and not on a timer. After two
        // opens it must record nothing.
        new RatingTimerTask(main, 0).run();
        assertFalse(prefs().contains("lastRatingAPIDialogViewTime"));

        main = startMain();
        // before is the lower bound for the time the third open stamps. The idle lets posted work
        // finish before the stored value is read.
        long before = System.currentTimeMillis();
        new RatingTimerTask(main, 0).run();
        idle(1000);
        long asked = prefs().getLong("lastRatingAPIDialogViewTime", 0);
        assertTrue(asked >= before && asked <= System.currentTimeMillis());

        long twoDays = 2L * 24 * 3600 * 1000;
        // recent lies one minute inside the two-day gap (two days minus 60 000 ms ago), so the
        // task must leave the stored time exactly as it was.
        long recent = System.currentTimeMillis() - twoDays + 60000;
        prefs().edit().putLong("lastRatingAPIDialogViewTime", recent).commit();
        new RatingTimerTask(main, 0).run();
        assertEquals(recent, prefs().getLong("lastRatingAPIDialogViewTime", 0));

        // Moving the time back another two minutes puts it one minute past two days, so a new
        // request stamps a current time, which is at least before.
        prefs().edit().putLong("lastRatingAPIDialogViewTime", recent - 120000).commit();
        new RatingTimerTask(main, 0).run();
        assertTrue(prefs().getLong("lastRatingAPIDialogViewTime", 0) >= before);
    }
}
