/*
 * Receives AppLovin MAX events for one app-open ad. Load success and failure are only logged, and
 * display and click are ignored. The hidden and display-failed events both cast target to
 * AppLovinOpenManager and context to Context, then call loadAd. A fresh ad is therefore fetched
 * each time one is used up or cannot be shown.
 */
package com.example.myanimalsounds.AdsPlugin;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * AppLovinOpenManager's MaxAdListener (kind 5, the only one; target is the manager).
 * Once its app-open ad is closed, or fails to show, the manager loads the next one.
 */
public final class AppLovinOpenAdListener implements MaxAdListener {
    public final Object target;
    public final boolean flag;
    public final Object context;
    public final int kind;

    public AppLovinOpenAdListener(Object target, boolean flag, Object context, int kind) {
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
        // A failed load only logs here; this listener starts no new load for it.
        Log.d("AppLovinOpenManager", "App open ad failed to load: " + error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * context must hold a Context and target an AppLovinOpenManager, or these casts throw
     * ClassCastException.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        ((AppLovinOpenManager) target).loadAd((Context) context);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        ((AppLovinOpenManager) target).loadAd((Context) context);
    }
}
