// Stand-in for Google Mobile Ads' AppOpenAd under the internal name the code uses. a() loads it on
// the main looper like the other full-screen ads; shown, it closes at once (see FullScreenAd).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.FullScreenAd;
import com.google.android.gms.ads.interstitial.FullScreenLoadCallback;

public class e6_2 extends FullScreenAd {
    public e6_2(String adUnitId) {
        super(adUnitId);
    }

    public static void a(Context context, String adUnitId, AdRequest request, FullScreenLoadCallback loadCallback) {
        deliver(new e6_2(adUnitId), loadCallback);
    }
}
