/*
 * Tests the start path from the launcher intent. The Application registers its connectivity
 * receiver and marks ads as ready. The splash screen shows its app-open ad and picks the intro on
 * a first run, or main once "isfirstime" is saved as false. startFromLauncher runs the splash and
 * returns the next intent it started. Running the Application's onCreate again stands for a new
 * process reading the saved preferences.
 */
package com.example.myanimalsounds;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.example.myanimalsounds.Activities.IntroActivity;
import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.Activities.SplashScreenActivity;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.AdsPlugin.AppOpenCMManager;
import com.example.myanimalsounds.AdsPlugin.AppOpenSplashASManager;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Application's start, the splash with consent and app-open ad, the intro. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTestSupport {

    /**
     * The manifest's Application class is AppCMController, so the cast holds.
     */
    private final AppCMController app = (AppCMController) RuntimeEnvironment.getApplication();

    private Intent startFromLauncher() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the launcher entry ever points at another activity.
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        launch(SplashScreenActivity.class, launcher);
        // 1000 ms covers the consent check, the app-open ad and the splash's own delay before it
        // moves on.
        idle(1000);
        return nextStarted();
    }

    @Test
    public void freshInstallGoesThroughIntroToMainAndSecondStartStraightToMain() {
        // 100 ms lets the Mobile Ads start-up callback arrive and set adsReady.
        idle(100);
        assertTrue(AppCMController.adsReady);
        boolean registered = false;
        // Passes only if the receiver itself was registered with a filter for CONNECTIVITY_ACTION.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            registered |= w.broadcastReceiver == app.connectivityReceiver
                    && w.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        assertTrue(registered);

        Intent next = startFromLauncher();
        assertTrue(AppOpenSplashASManager.appOpenAd.shown);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        IntroActivity intro = launch(IntroActivity.class, next);
        idle(500);
        // The app-open manager tracks the resumed activity, here the intro.
        assertSame(intro, AppOpenCMManager.activityRef);
        intro.findViewById(R.id.introNextButton).performClick();
        idle(1000);
        // One tap on next moves the pager from page 0 to page 1.
        assertEquals(1, intro.viewPager.getCurrentItem());
        intro.findViewById(R.id.introStartButton).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The intro saves "isfirstime" as false, which makes later starts skip it.
        assertFalse(app.getSharedPreferences("autoClickerCM", Context.MODE_PRIVATE).getBoolean("isfirstime", true));

        // The same process, started again from the launcher, and a new one that reads the saved
        // state in the Application's onCreate.
        assertEquals(MainActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        // Re-running onCreate stands for a new process that reads the saved flag again.
        app.onCreate();
        assertEquals(MainActivity.class.getName(), startFromLauncher().getComponent().getClassName());
    }

    @Test
    public void splashMovesOnWithoutAnAd() {
        // No fill for the splash's app-open unit, whose id is the appID string: the splash moves
        // on without an ad.
        MobileAds.setNoFill(app.getString(R.string.appID), true);
        assertEquals(IntroActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        assertNull(AppOpenSplashASManager.appOpenAd);

        MobileAds.setNoFill(app.getString(R.string.appID), false);
        // With the purchase saved and onCreate re-run, the splash requests no ad at all. It still
        // goes to the intro, because this test never saved "isfirstime".
        app.getSharedPreferences("autoClickerCM", Context.MODE_PRIVATE).edit().putBoolean("is_in_app_purchased", true).commit();
        app.onCreate();
        assertEquals(IntroActivity.class.getName(), startFromLauncher().getComponent().getClassName());
        assertNull(AppOpenSplashASManager.appOpenAd);
    }
}
