// Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a shown full-screen ad;
// each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class ScreenCallback {
    public void onAdShown() {
    }

    /** The ad was closed (dismissed). */
    public void onClosed() {
    }

    public void onShowFailed() {
    }
}
