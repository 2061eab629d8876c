package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.example.myanimalsounds.AdsPlugin.AppLovinOpenManager;

/**
 * App code under the name the code gives it: kind 5 is AppLovinOpenManager's own MaxAdListener.
 * Once its app-open ad is closed, or fails to show, the manager loads the next one.
 */
public final class Q1_2 implements MaxAdListener {
    public final Object target;
    public final boolean flag;
    public final Object context;
    public final int kind;

    public Q1_2(Object target, boolean flag, Object context, int kind) {
        this.target = target;
        this.flag = flag;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("AppLovinOpenManager", "App open ad loaded");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("AppLovinOpenManager", "App open ad failed to load: " + error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        ((AppLovinOpenManager) target).loadAd((Context) context);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        ((AppLovinOpenManager) target).loadAd((Context) context);
    }
}
