// Stand-in for AppLovin MAX's MaxNativeAdView; handleClick is its click handler for a native ad's
// view. No screen reaches it.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void handleClick(MaxNativeAd ad, View view) {
    }
}
