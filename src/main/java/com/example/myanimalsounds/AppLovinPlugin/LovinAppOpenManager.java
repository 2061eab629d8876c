/*
 * Shows an AppLovin MAX app-open ad each time the process resumes, skipping the splash screen,
 * purchased users and a single resume after adCanShow is set false. The ad is created on the first
 * eligible resume using the current activity. It is reloaded when it is older than four hours,
 * after a load failure sets it to null, and after it is hidden or fails to display. The
 * MaxAdListener callbacks keep loadTime and the static adVisible flag up to date for the resume
 * check.
 */
package com.example.myanimalsounds.AppLovinPlugin;

import app.callbacks.BaseAdActivity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.example.myanimalsounds.Activities.SplashScreenActivity;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.R;

import java.util.Date;

public class LovinAppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks, MaxAdListener {
    public MaxAppOpenAd appOpenAd;

    public Activity currentActivity;

    /**
     * Milliseconds since the epoch of the last successful load; the starting 0 makes any age check
     * count as expired.
     */
    public long loadTime = 0;
    /**
     * True from display until the ad is hidden or any activity stops; while true, no ad is shown.
     */
    public static boolean adVisible = false;
    /**
     * When false, the next process resume is skipped and the flag is reset, so exactly one resume
     * passes without an ad.
     */
    public static boolean adCanShow = true;

    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}
    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {}
    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        if (currentActivity instanceof BaseAdActivity) {
            @SuppressWarnings("unused")
            BaseAdActivity baseActivity = (BaseAdActivity) currentActivity;
        }
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        // Any activity stopping clears adVisible, so the next resume is not blocked by a display
        // that never reported being hidden.
        adVisible = false;
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, Bundle bundle) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResumed() {
        if(currentActivity instanceof SplashScreenActivity)
            return;

        // For example, with adCanShow false, resume one only sets it back to true; resume two goes
        // on to the checks below.
        if (!adCanShow )  {
            adCanShow = true;
            return;
        }

        if (AppCMController.inAppPurchased)
            return;

        // 4 * 3600000 = 14,400,000 ms, which is four hours. For example, an ad loaded at time T
        // and checked at T + 5 h has age 18,000,000, which is at least the limit, so it is treated
        // as stale.
        if (adVisible || appOpenAd == null || (new Date().getTime() - loadTime) >= 4 * 3600000 || appOpenAd == null) {
            // load ad
            Log.d("771_AppOpenManager__", "Can not show ad.");
            // When adVisible is the only failing condition, nothing is loaded. A stale existing ad
            // is reloaded in place. A null ad is built from currentActivity, which must already be
            // set by a start or resume callback.
            if (appOpenAd == null || (new Date().getTime() - loadTime) >= 4 * 3600000) {
                    // load ad
                if (appOpenAd != null) {
                    appOpenAd.loadAd();
                } else {
                    appOpenAd = new MaxAppOpenAd(currentActivity.getString(R.string.am_applovin_ad_id), currentActivity.getApplicationContext());
                    appOpenAd.setListener(this);
                    appOpenAd.loadAd();
                    if (appOpenAd.isReady()) {
                        appOpenAd.showAd("YOUR_APPLOVIN_AD_UNIT_ID");
                        Log.d("771_AppOpenManager__", "Will Ready and show ad.");
                    } else {
                        appOpenAd.loadAd();
                    }
                }
            }
        } else {
            // show ad
            Log.d("771_AppOpenManager__", "Will show ad.");

            // Reached only when the ad exists, is not on screen and was loaded less than four
            // hours ago.
            if (appOpenAd.isReady()) {
                appOpenAd.showAd("YOUR_APPLOVIN_AD_UNIT_ID");
                Log.d("771_AppOpenManager__", "Will Ready and show ad.");
            } else {
                appOpenAd.loadAd();
            }
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // The ad that loaded is appOpenAd; loadTime restarts the four-hour window. The ready ad
        // waits for the next foreground resume to be shown.
        loadTime = (new Date()).getTime();
        Log.d("771_fetchAdNormalFloor", "Succeed Normal ad loaded");
    }

    @Override
    public final void onAdLoadFailed(@NonNull String adUnitId, MaxError maxError) {
        // Setting the ad to null makes the next eligible resume build a new MaxAppOpenAd.
        this.appOpenAd = null;
        Log.e("771_fetchAdNormalFloor", "Failed: " + maxError.getMessage());
    }

    @Override
    public final void onAdDisplayed(@NonNull MaxAd maxAd) {
        adVisible = true;
    }

    @Override
    public final void onAdClicked(@NonNull MaxAd maxAd) {

    }

    @Override
    public final void onAdHidden(@NonNull MaxAd maxAd) {
        // Clears the visible flag and preloads the next ad straight away, so it can be ready by
        // the next resume.
        adVisible = false;
        appOpenAd.loadAd();
    }

    @Override
    public final void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {
        // A failed display triggers a reload of the same ad object.
        appOpenAd.loadAd();
    }
}
