/*
 * Base class for the Robolectric tests. After every test it resets the static fields that the app
 * and the ad and billing libraries keep, some through reflection on names given as strings, so the
 * next test starts as a new process would. It also provides helpers to advance the main looper,
 * launch an activity through its whole start, and take the next started intent.
 */
package com.example.myanimalsounds;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.callbacks.BaseAdActivity;

import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.AdsPlugin.AppOpenCMManager;
import com.example.myanimalsounds.AdsPlugin.AppOpenSplashASManager;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests. Robolectric makes a new Application for each test but keeps the static
 * state of the app and its stand-ins within one run: it is put back after each test, as a new
 * process would have it.
 */
public abstract class AppTestSupport {

    @After
    public void resetProcessState() throws Exception {
        BaseAdActivity.interstitialAd = null;
        // The counter goes back to 0, so the next test's third call is again the one that shows an
        // interstitial.
        BaseAdActivity.interstitialCounter = 0;
        BaseAdActivity.adsEnabled = true;
        BaseAdActivity.bannerEnabled = true;
        BaseAdActivity.bannerVisible = false;
        AppOpenCMManager.activityRef = null;
        AppOpenSplashASManager.appOpenAd = null;
        AppCMController.favoritesChanged = false;
        // adsReady is written through reflection instead of a direct assignment.
        setStatic("com.example.myanimalsounds.AdsPlugin.AppCMController", "adsReady", false);
        // Dropping these instances makes the next test build new ones, with no callbacks or
        // configuration left over.
        setStatic("mobileads.MobileAdsSettingManager", "instance", null);
        setStatic("com.applovin.sdk.AppLovinSdk", "instance", null);
        ((Collection<?>) getStatic("com.google.android.gms.ads.MobileAds", "noFillUnitIds")).clear();
        ((Collection<?>) getStatic("com.android.billingclient.api.BillingClient", "ownedPurchases")).clear();
    }

    /** Runs the main looper for the given time, as the device's clock would. */
    public static void idle(long millis) {
        // Moves the looper clock forward by millis and runs every task that falls due, delayed
        // posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity of the intent the way Android does: created, started and resumed. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup creates, starts, posts create, resumes and makes the activity visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the next activity the app started, or null. */
    public static Intent nextStarted() {
        // Each call removes the intent it returns, so consecutive calls walk through the started
        // activities in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Field field(String type, String name) throws Exception {
        // getDeclaredField looks only at the named class, not its superclasses, so the field must
        // be declared there.
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object getStatic(String type, String name) throws Exception {
        return field(type, name).get(null);
    }

    private static void setStatic(String type, String name, Object value) throws Exception {
        field(type, name).set(null, value);
    }
}
