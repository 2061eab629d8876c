/*
 * Tracks the current activity and keeps a static reference to the last resumed BaseAdActivity.
 * When the process resumes on any activity other than the splash screen, it makes sure
 * BaseAdActivity.adsEnabled is true.
 */
package com.example.myanimalsounds.AdsPlugin;

import app.callbacks.BaseAdActivity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.myanimalsounds.Activities.SplashScreenActivity;

public class AppOpenCMManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static and never cleared here, so it keeps pointing at the last resumed BaseAdActivity even
     * after that activity stops.
     */
    public static BaseAdActivity activityRef = null;

    public Activity currentActivity;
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

        if(currentActivity instanceof BaseAdActivity) {
            activityRef = (BaseAdActivity) currentActivity;
        }
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, Bundle bundle) {}

    /**
     * Process-level ON_RESUME, separate from the per-activity callback of the same name above.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResumed() {
        if(currentActivity instanceof SplashScreenActivity)
            return;

        // In every case adsEnabled ends up true, while bannerEnabled is read here but never
        // changed.
        if (!BaseAdActivity.adsEnabled || !BaseAdActivity.bannerEnabled)
            BaseAdActivity.adsEnabled = true;
    }
}
