/*
 * Robolectric tests of the ad flows, starting each screen through AppTestSupport.launch. Per-unit
 * no-fill switches on MobileAds make chosen ad unit ids fail, to check the fallback from one id to
 * the next. The app-open tests first reset the process lifecycle owner, then send the activity to
 * the background and back. They find the AppLovinOpenManager that the Application registered by
 * reading its lifecycle callback list through reflection. The purchase test grants "remove_ads"
 * and checks that no banner, interstitial or app-open ad appears.
 */
package com.example.myanimalsounds;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import app.callbacks.BaseAdActivity;

import com.android.billingclient.api.BillingClient;
import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.Activities.SetCMRingToneActivity;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.AdsPlugin.AppLovinOpenManager;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Banner with fallback ids, an interstitial every third call, app-open ads, none once purchased. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AppTestSupport {

    /**
     * The per-test Application, used for resource strings and the no-fill switch.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The extras put the ringtone screen on "home", position 0.
     */
    private static Intent ringtoneIntent() {
        // As SoundsListActivity opens it for the first animal.
        return new Intent(RuntimeEnvironment.getApplication(), SetCMRingToneActivity.class)
                .putExtra("categ", "home").putExtra("position", 0);
    }

    private MainActivity main() {
        return launch(MainActivity.class, new Intent(app, MainActivity.class));
    }

    /** Whether the banner is in its container, after it has loaded again as a banner refreshes. */
    private static boolean bannerShown(Activity activity) {
        // 500 ms lets the screen's first banner request finish before the check.
        idle(500);
        ViewGroup container = activity.findViewById(R.id.adContainer);
        // A second load on the existing AdView follows the refresh path; nothing is reloaded when
        // no AdView is present.
        if (container.getChildAt(0) instanceof AdView) {
            ((AdView) container.getChildAt(0)).loadAd(new AdRequest.Builder().build());
            idle(500);
        }
        // Shown means exactly one AdView in the container, holding exactly one loaded child.
        return container.getChildCount() == 1 && container.getChildAt(0) instanceof AdView
                && ((AdView) container.getChildAt(0)).getChildCount() == 1;
    }

    private void noFill(int... ids) {
        for (int id : ids) {
            // Each id is turned into its unit string, and requests for that unit then return no
            // fill.
            MobileAds.setNoFill(app.getString(id), true);
        }
    }

    @Test
    public void bannerLandsInItsContainerFallingBackToTheNextId() {
        // Main gets the first unit. With units 1 and 3 empty, the ringtone screen falls back to
        // unit 2. With 3 restored and 1 and 2 empty, main falls back to unit 3.
        assertTrue(bannerShown(main()));
        noFill(R.string.banner_ad_unit_id, R.string.banner_ad_unit_id_3);
        assertTrue(bannerShown(launch(SetCMRingToneActivity.class, ringtoneIntent())));
        MobileAds.setNoFill(app.getString(R.string.banner_ad_unit_id_3), false);
        noFill(R.string.banner_ad_unit_id_2);
        assertTrue(bannerShown(main()));
    }

    @Test
    public void everyThirdInterstitialRequestShowsOneAndClosesTheLoadingDialog() {
        MainActivity main = main();
        Dialog before = ShadowDialog.getLatestDialog();
        // Calls 1 and 2 only advance the counter: no dialog opens and no interstitial exists.
        BaseAdActivity.maybeShowInterstitial(main);
        BaseAdActivity.maybeShowInterstitial(main);
        idle(500);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(BaseAdActivity.interstitialAd);

        // Call 3 opens the loading dialog, which closes within 500 ms once the first unit's ad
        // shows.
        BaseAdActivity.maybeShowInterstitial(main);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle(500);
        assertFalse(loading.isShowing());
        assertTrue(BaseAdActivity.interstitialAd.shown);
        assertEquals(app.getString(R.string.full_screen_unit_id), BaseAdActivity.interstitialAd.adUnitId);

        // The first two ids without fill: the third one shows.
        noFill(R.string.full_screen_unit_id, R.string.full_screen_unit_id_2);
        for (int i = 0; i < 3; i++) {
            BaseAdActivity.maybeShowInterstitial(main);
        }
        loading = ShadowDialog.getLatestDialog();
        // 1000 ms rather than 500 leaves time for the two failed loads before the third.
        idle(1000);
        assertFalse(loading.isShowing());
        assertTrue(BaseAdActivity.interstitialAd.shown);
        assertEquals(app.getString(R.string.full_screen_unit_id_3), BaseAdActivity.interstitialAd.adUnitId);
    }

    @Test
    public void comingBackToTheForegroundShowsAnAppOpenAd() throws Exception {
        // Without this reset, the process owner would keep the previous test's started and resumed
        // counts.
        startProcessLifecycle();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // Lets the manager load its first app-open ad before the app goes to the background.
        idle(1000);
        AppLovinOpenManager manager = appLovinOpenManager();
        MaxAppOpenAd ad = toBackgroundAndBack(main, manager);
        // The ad held before returning was shown and used up, so it is no longer ready, and the
        // manager has loaded a different one.
        assertFalse(ad.isReady());
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void purchasedAppShowsNoAds() throws Exception {
        startProcessLifecycle();
        // The purchase is registered with billing and the static flag is set before MainActivity
        // is built, so every ad path sees it from the start.
        BillingClient.addTestPurchase("remove_ads", true);
        AppCMController.inAppPurchased = true;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        idle(1000);
        // Checks that start-up did not clear the flag again.
        assertTrue(AppCMController.inAppPurchased);
        assertFalse(bannerShown(main.get()));

        // Three calls would normally show an interstitial; with the purchase no dialog opens and
        // none is kept.
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 3; i++) {
            BaseAdActivity.maybeShowInterstitial(main.get());
        }
        idle(500);
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(BaseAdActivity.interstitialAd);

        AppLovinOpenManager manager = appLovinOpenManager();
        MaxAppOpenAd ad = toBackgroundAndBack(main, manager);
        // The app-open ad stays loaded and unshown: the same object, still ready, after returning.
        assertTrue(ad.isReady());
        assertSame(ad, manager.appOpenAd);
    }

    /** Sends the app to the background and back; returns the app-open ad it had loaded by then. */
    private static MaxAppOpenAd toBackgroundAndBack(ActivityController<?> activity, AppLovinOpenManager manager) {
        // Pausing and stopping the only activity moves the process lifecycle to the background.
        activity.pause().stop();
        idle(1000);
        MaxAppOpenAd ad = manager.appOpenAd;
        // Precondition: an ad has to be ready before the return, or the checks after it prove
        // nothing.
        assertTrue(ad.isReady());
        activity.start().resume();
        idle(500);
        return ad;
    }

    /** The manager the Application registered for the activities. */
    private AppLovinOpenManager appLovinOpenManager() throws Exception {
        // Application keeps its registered lifecycle callbacks in this private list, which
        // reflection reads.
        Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        field.setAccessible(true);
        AppLovinOpenManager found = null;
        for (Object callbacks : (List<?>) field.get(app)) {
            if (callbacks instanceof AppLovinOpenManager) {
                // Fails if more than one manager was registered, because a second one would show
                // ads twice.
                assertNull(found);
                found = (AppLovinOpenManager) callbacks;
            }
        }
        return found;
    }

    /**
     * Android creates the manifest's ProcessLifecycleOwnerInitializer at the process start;
     * Robolectric does not. ProcessLifecycleOwner is one per process, but Robolectric keeps it
     * across tests: its activity counts start over, as in a new process.
     */
    private static void startProcessLifecycle() throws Exception {
        // The authority is the application id plus ".lifecycle-process", as in the merged
        // manifest.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.example.myanimalsounds.lifecycle-process");
        // Started and resumed counts go back to zero, as in a new process.
        for (String name : new String[] {"mStartedCounter", "mResumedCounter"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setInt(ProcessLifecycleOwner.get(), 0);
        }
        // The pause and stop flags are set to true, the values a new owner starts with, so the
        // next start dispatches ON_START and ON_RESUME again.
        for (String name : new String[] {"mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setBoolean(ProcessLifecycleOwner.get(), true);
        }
    }
}
