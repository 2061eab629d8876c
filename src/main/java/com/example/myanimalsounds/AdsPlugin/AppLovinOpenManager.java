/*
 * Loads an AppLovin MAX app-open ad as soon as it is built, and tries to show it each time the
 * process comes to the foreground. The activity callbacks keep currentActivity up to date so
 * onStart can skip the splash screen. If the SDK is initialized and the ad is not ready, a fresh
 * ad is loaded instead, to be shown on a later foreground.
 */
package com.example.myanimalsounds.AdsPlugin;

import app.callbacks.BaseAdActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.example.myanimalsounds.Activities.SplashScreenActivity;
import com.example.myanimalsounds.R;

public class AppLovinOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public MaxAppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public final Context context;

    public AppLovinOpenManager(Context context) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.context = context;
        loadAd(context);
    }

    public final void loadAd(Context context) {
        // Each call builds a new MaxAppOpenAd and replaces the old field, so only the latest ad is
        // ever shown.
        appOpenAd = new MaxAppOpenAd(context.getString(R.string.am_applovin_ad_id), context);
        appOpenAd.loadAd();

        appOpenAd.setListener(new AppLovinOpenAdListener(this, false, context, 5));
    }


    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // After a destroy the field is null, so the splash check in onStart does not match and
        // showing may go ahead.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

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
        // Set on start as well as on resume, so the process ON_START check sees the newest
        // activity.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, Bundle bundle) {}

    /**
     * Runs when the process moves to the foreground; nothing happens if the user has purchased,
     * the ad is null or the SDK is not yet initialized.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (currentActivity instanceof SplashScreenActivity)
            return;

        if (!AppCMController.inAppPurchased && appOpenAd != null) {
            if (AppLovinSdk.getInstance(context).isInitialized()) {
                if (appOpenAd.isReady()) {
                    appOpenAd.showAd(context.getString(R.string.am_applovin_ad_id));
                } else {
                    // When the ad is not ready, it is replaced by a new load; the show is left to
                    // the next foreground.
                    loadAd(context);
                }
            }
        }
    }
}
