// Stand-in for Google Mobile Ads' InterstitialAd. load() answers on the main looper (no fill when a
// test marked the unit id). A shown ad is closed at once, as if the user closed it (see
// MobileAds.showFullScreen); showing it again fails. show(callback) attaches the callback and shows.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;
    public boolean shown;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The context and request are ignored and nothing is fetched, unlike the SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        MobileAds.deliver(adUnitId, new InterstitialAd(adUnitId), loadCallback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        boolean shownBefore = shown;
        shown = true;
        MobileAds.showFullScreen(callback, shownBefore);
    }

    /** Shows the ad with this callback attached. */
    public void show(FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
        show((Activity) null);
    }
}
