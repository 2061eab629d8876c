// Stand-in for Mobile Ads' internal mediation bridge: an adapter's listener that forwards its
// events to the remote listener. No screen reaches it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

import mediation.AdAdapter;
import mediation.InterstitialListener;

public class MediationBridge implements AdAdapter, InterstitialListener {
    /** The remote listener (a RemoteAdListener). */
    public Object remoteListener;
    /** The adapter's override settings (an AdOverrideSettings). */
    public Object overrideSettings;
    /** The native mapper (a NativeAdMapper). */
    public Object nativeAdMapper;

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The interstitial closed. */
    public void onAdClosed() {
    }

    /** The interstitial opened. */
    public void onAdOpened() {
    }
}
