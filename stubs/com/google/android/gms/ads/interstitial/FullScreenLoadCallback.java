// Stand-in for Google Mobile Ads' full-screen AdLoadCallback (InterstitialAdLoadCallback,
// AppOpenAdLoadCallback): onAdReady gets the loaded ad, onLoadFailed the error.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class FullScreenLoadCallback {
    public void onAdReady(Object ad) {
    }

    public void onLoadFailed(LoadAdError error) {
    }
}
