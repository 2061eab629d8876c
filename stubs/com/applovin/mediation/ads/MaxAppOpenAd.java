// Stand-in for AppLovin MAX's MaxAppOpenAd. loadAd answers its listener on the main looper: it is
// ready (onAdLoaded), or fails with no fill (204) when a test marked the unit id through
// MobileAds.setNoFill. showAd shows a ready ad, which closes at once, as if the user closed it
// (onAdDisplayed, then onAdHidden); it is then no longer ready.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.MobileAds;

public class MaxAppOpenAd implements MaxAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MobileAds.post(() -> {
            if (!MobileAds.hasFill(adUnitId)) {
                ready = false;
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
                }
                return;
            }
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String placement) {
        if (!ready) {
            if (listener != null) {
                listener.onAdDisplayFailed(this, new MaxError(-24, "Ad not ready"));
            }
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onAdDisplayed(this);
            listener.onAdHidden(this);
        }
    }
}
