// Stand-in for Google Mobile Ads' InterstitialAd. load() answers on the main looper (no fill when a
// test marked the unit id). A shown ad is closed at once, as if the user closed it: its callback
// hears onAdShown, then onClosed. An ad shows once; showing it again fails (onShowFailed).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.ScreenCallback;

public class FullScreenAd {
    public final String adUnitId;
    public ScreenCallback callback;
    public boolean shown;

    public FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, FullScreenLoadCallback loadCallback) {
        deliver(new FullScreenAd(adUnitId), loadCallback);
    }

    protected static void deliver(final FullScreenAd ad, final FullScreenLoadCallback loadCallback) {
        MobileAds.post(() -> {
            if (MobileAds.hasFill(ad.adUnitId)) {
                loadCallback.onAdReady(ad);
            } else {
                loadCallback.onLoadFailed(MobileAds.noFillError());
            }
        });
    }

    public void setCallback(ScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        ScreenCallback callback = this.callback;
        if (shown) {
            if (callback != null) {
                callback.onShowFailed();
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShown();
            callback.onClosed();
        }
    }

    /** Shows the ad with this callback attached. */
    public void show(ScreenCallback callback) {
        setCallback(callback);
        show((Activity) null);
    }
}
