package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ScreenCallback;
import com.google.android.gms.ads.interstitial.FullScreenAd;
import com.google.android.gms.ads.interstitial.FullScreenLoadCallback;

/**
 * Fallback step in the interstitial load chain. InterstitialLoadCallback fails and creates kind 1,
 * which loads a second unit id. Kind 1 fails and creates kind 0, which loads a third id and is the
 * last step. Kind 1's parent is the InterstitialLoadCallback, and kind 0's parent is the kind-1
 * callback.
 */
public final class InterstitialCallback extends FullScreenLoadCallback
{
    public final int kind;
    public final FullScreenLoadCallback parent;
    
    public InterstitialCallback(final FullScreenLoadCallback parent, final int kind) {
        this.kind = kind;
        this.parent = parent;
    }
    
    @Override
    public final void onLoadFailed(final LoadAdError error) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                Log.i("779_interMediumFloor_", error.message);
                final InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback)this.parent;
                final Context context = interstitialLoadCallback.activity;
                final String string = context.getString(2131951796);
                // Last attempt with another unit id
                final InterstitialCallback fallback = new InterstitialCallback(this, 0);
                FullScreenAd.load(context, string, interstitialLoadCallback.adRequest, fallback);
                return;
            }
            case 0: {
                Log.i("9_interNormal_", error.message);
                // Final failure: banners are re-enabled and the loading dialog is closed if it is
                // still showing. Nothing is retried.
                BaseAdActivity.bannerEnabled = true;
                final InterstitialCallback outer = (InterstitialCallback)this.parent;
                if (((InterstitialLoadCallback)outer.parent).loadingDialog.isShowing()) {
                    ((InterstitialLoadCallback)outer.parent).loadingDialog.dismiss();
                }
                return;
            }
        }
    }
    
    @Override
    public final void onAdReady(final Object o) {
        switch (this.kind) {
            default: {
                final FullScreenAd ad = (FullScreenAd)o;
                // Banners stay off while the interstitial is up. A non-zero AppOpenCallback sets
                // bannerEnabled back to true on close or show failure.
                BaseAdActivity.bannerEnabled = false;
                final InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback)this.parent;
                final ScreenCallback callback = interstitialLoadCallback.screenCallback;
                // screenCallback may be null. The ad is then shown with no callback attached.
                if (callback != null) {
                    ad.setCallback(callback);
                }
                final Dialog dialog = interstitialLoadCallback.loadingDialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The ad is stored statically before show, as the current interstitial.
                BaseAdActivity.interstitialAd = ad;
                ad.show(interstitialLoadCallback.activity);
                return;
            }
            case 0: {
                final FullScreenAd ad = (FullScreenAd)o;
                Log.i("779_interNormal_", "onAdLoaded");
                BaseAdActivity.bannerEnabled = false;
                // Two levels up: the parent is the kind-1 callback, and its parent holds the
                // dialog, activity and screen callback.
                final InterstitialCallback outer = (InterstitialCallback)this.parent;
                final ScreenCallback callback = ((InterstitialLoadCallback)outer.parent).screenCallback;
                if (callback != null) {
                    ad.setCallback(callback);
                }
                final InterstitialLoadCallback interstitialLoadCallback2 = (InterstitialLoadCallback)outer.parent;
                if (interstitialLoadCallback2.loadingDialog.isShowing()) {
                    interstitialLoadCallback2.loadingDialog.dismiss();
                }
                BaseAdActivity.interstitialAd = ad;
                ad.show(interstitialLoadCallback2.activity);
                return;
            }
        }
    }
}
