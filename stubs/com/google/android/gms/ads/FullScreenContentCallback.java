// Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a shown full-screen ad;
// each does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdImpression and onAdClicked callbacks.
 */
public abstract class FullScreenContentCallback {
    /** The error code of an ad that was shown before and is shown again. */
    public static final int ERROR_CODE_AD_REUSED = 1;

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
