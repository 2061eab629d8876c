/*
 * Follows activity start, resume and destroy to keep currentActivity pointing at the visible
 * activity. It also carries the fields through which the splash's app-open ad and its host splash
 * are shared. The ad is static, so every instance sees the same ad.
 */
package com.example.myanimalsounds.AdsPlugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.myanimalsounds.Activities.SplashScreenActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds the splash's app-open ad (appOpenAd, loaded at loadTime) and the splash it shows over;
 * ConsentDismissListener and AppOpenLoadCallback set them. It also tracks the current activity.
 */
public class AppOpenSplashASManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so it survives the manager instance and is shared by whatever code sets or reads it.
     */
    public static AppOpenAd appOpenAd;

    public Activity currentActivity;

    public long loadTime;

    public SplashScreenActivity splashActivity;

    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}
    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Set to null on destroy, so a stale activity is not kept.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {}
    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // Both start and resume assign the activity, so the field follows whichever activity came
        // forward last.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, Bundle bundle) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onActivityResumed() {
    }
}
