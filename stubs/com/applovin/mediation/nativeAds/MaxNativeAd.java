// Stand-in for AppLovin MAX's MaxNativeAd. No job reaches it.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
