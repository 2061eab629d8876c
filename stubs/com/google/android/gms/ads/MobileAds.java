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
}
