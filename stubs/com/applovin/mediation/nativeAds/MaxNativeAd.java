// Stand-in for AppLovin MAX's MaxNativeAd. No screen reaches it.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
