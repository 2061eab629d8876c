// Stand-in for AppLovin MAX's MaxNativeAdView; b() is its click handler for a native ad's view.
// No job reaches it.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
