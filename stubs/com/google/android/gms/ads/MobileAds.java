// Stand-in for Google Mobile Ads' MobileAds. It holds the one test hook of the ads stand-ins
// (setNoFill) and the plain rules every stand-in ad follows: a load answers on the main looper and
// fills, unless a test marked its unit id as without fill; then it fails with code 3 (no fill).
// The AppLovin stand-in (MaxAppOpenAd) reads the same marks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class MobileAds {
    public static final int ERROR_CODE_NO_FILL = 3;

    private static final Set<String> noFillUnitIds = new HashSet<>();

    private MobileAds() {
    }

    /**
     * Test hook: marks the unit id as without fill (true) or clears the mark (false). Only tests
     * call it; the marks live as long as the process.
     */
    public static synchronized void setNoFill(String unitId, boolean noFill) {
        if (noFill) {
            noFillUnitIds.add(unitId);
        } else {
            noFillUnitIds.remove(unitId);
        }
    }

    public static synchronized boolean hasFill(String unitId) {
        return !noFillUnitIds.contains(unitId);
    }

    public static LoadAdError noFillError() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** Runs a load's answer on the main looper, as the SDK does. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Answers a full-screen ad's load on the main looper: the ad, or no fill for a marked unit id. */
    public static <AdT> void deliver(String adUnitId, AdT ad, AdLoadCallback<AdT> loadCallback) {
        post(() -> {
            if (hasFill(adUnitId)) {
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(noFillError());
            }
        });
    }

    /**
     * Shows a full-screen ad, which closes at once, as if the user closed it: its callback hears
     * onAdShowedFullScreenContent, then onAdDismissedFullScreenContent. An ad shown before fails
     * to show instead.
     */
    public static void showFullScreen(FullScreenContentCallback callback, boolean shownBefore) {
        if (callback == null) {
            return;
        }
        if (shownBefore) {
            callback.onAdFailedToShowFullScreenContent(new AdError(FullScreenContentCallback.ERROR_CODE_AD_REUSED,
                    "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        // Both events fire synchronously inside show(), while the SDK shows an activity, reports
        // onAdImpression, and dismisses only later.
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
