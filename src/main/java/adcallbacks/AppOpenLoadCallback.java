/*
 * Receives the result of the app-open ad load made for the splash screen. A loaded ad is stored in
 * the manager's static appOpenAd, stamped in loadTime, given splashCallback and then shown over
 * the manager's splashActivity. A failed load is logged and calls launchNextScreen on that
 * activity, so the splash never waits for an ad that will not arrive.
 */
package adcallbacks;

import android.util.Log;

import app.callbacks.SplashCallback;

import com.example.myanimalsounds.AdsPlugin.AppOpenSplashASManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Load callback of the splash's app-open ad (kind 0, the only one). A loaded ad is kept in
 * AppOpenSplashASManager with its load time and shown over the splash; splashCallback moves the
 * splash on when it closes. A failed load moves the splash on at once.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final int kind;
    public final AppOpenSplashASManager appOpenManager;
    public final AdRequest request;
    public final SplashCallback splashCallback;

    public AppOpenLoadCallback(AppOpenSplashASManager appOpenManager, AdRequest request, SplashCallback splashCallback, int kind) {
        this.kind = kind;
        this.appOpenManager = appOpenManager;
        this.request = request;
        this.splashCallback = splashCallback;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AppOpenSplashASManager.appOpenAd = ad;
        // loadTime holds epoch milliseconds, taken at the moment the ad arrives.
        this.appOpenManager.loadTime = new Date().getTime();
        // Set before show(), so the ad's first full-screen event already reaches splashCallback.
        ad.setFullScreenContentCallback(this.splashCallback);
        ad.show(this.appOpenManager.splashActivity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("TAGSplashConsentDi_", "app open ad failed - " + error.message);
        this.appOpenManager.splashActivity.launchNextScreen();
    }
}
