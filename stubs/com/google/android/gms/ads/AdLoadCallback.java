// Stand-in for Google Mobile Ads' AdLoadCallback, the base of the full-screen ads' load callbacks
// (InterstitialAdLoadCallback, AppOpenAd.AppOpenAdLoadCallback): onAdLoaded gets the loaded ad,
// onAdFailedToLoad the error.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
