// Stand-in for Mobile Ads' internal mediation bridge: an adapter's listener that forwards its
// events to the remote listener c. No job reaches it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

import mediation.AdAdapter;
import mediation.InterstitialListener;

public class Gt implements AdAdapter, InterstitialListener {
    /** The remote listener (an Ra). */
    public Object c;
    /** The adapter's override settings (an AdOverrideSettings). */
    public Object d;
    /** The native mapper (an R8). */
    public Object f;

    /** The ad failed to load. */
    public void r(LoadAdError error) {
    }

    /** The interstitial closed. */
    public void g() {
    }

    /** The interstitial opened. */
    public void t() {
    }
}
