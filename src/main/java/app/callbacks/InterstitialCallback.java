/*
 * Handles the second and third attempts of the interstitial chain that InterstitialLoadCallback
 * starts. A non-zero kind is the second attempt, with the InterstitialLoadCallback as parent, and
 * on failure it loads full_screen_unit_id_3 with a kind 0 callback whose parent is this object.
 * Kind 0 is the last attempt: on failure it sets bannerEnabled back to true and closes the loading
 * dialog. On success both kinds climb to the InterstitialLoadCallback (one or two parent hops),
 * attach its screen callback, close the dialog, store the ad in BaseAdActivity.interstitialAd and
 * show it.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.example.myanimalsounds.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialCallback extends InterstitialAdLoadCallback
{
    public final int kind;
    /**
     * Its type depends on kind: an InterstitialLoadCallback for a non-zero kind, and the
     * second-attempt InterstitialCallback for kind 0.
     */
    public final InterstitialAdLoadCallback parent;
    
    public InterstitialCallback(final InterstitialAdLoadCallback parent, final int kind) {
        this.kind = kind;
        this.parent = parent;
    }
    
    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        switch (kind) {
            default: {
                Log.i("779_interMediumFloor_", error.message);
                final InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback)this.parent;
                final Context context = interstitialLoadCallback.activity;
                final String unitId = context.getString(R.string.full_screen_unit_id_3);
                // Last attempt with another unit id
                final InterstitialCallback fallback = new InterstitialCallback(this, 0);
                // The AdRequest from the first attempt is reused for the last one.
                InterstitialAd.load(context, unitId, interstitialLoadCallback.adRequest, fallback);
                return;
            }
            case 0: {
                Log.i("9_interNormal_", error.message);
                // After the last failure no interstitial is shown; the banner flag is restored and
                // an open loading dialog is closed.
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
    public final void onAdLoaded(final InterstitialAd ad) {
        switch (this.kind) {
            default: {
                // Cleared before the ad shows; an AppOpenCallback with a non-zero kind sets it
                // back to true once the ad is dismissed or fails to show.
                BaseAdActivity.bannerEnabled = false;
                final InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback)this.parent;
                final FullScreenContentCallback callback = interstitialLoadCallback.screenCallback;
                if (callback != null) {
                    ad.setFullScreenContentCallback(callback);
                }
                final Dialog dialog = interstitialLoadCallback.loadingDialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The ad is stored in the shared static before show, replacing any earlier one.
                BaseAdActivity.interstitialAd = ad;
                ad.show(interstitialLoadCallback.activity);
                return;
            }
            case 0: {
                Log.i("779_interNormal_", "onAdLoaded");
                BaseAdActivity.bannerEnabled = false;
                // Two hops are needed here: this.parent is the second-attempt callback, and its
                // parent holds the dialog, activity and screen callback.
                final InterstitialCallback outer = (InterstitialCallback)this.parent;
                final FullScreenContentCallback callback = ((InterstitialLoadCallback)outer.parent).screenCallback;
                if (callback != null) {
                    ad.setFullScreenContentCallback(callback);
                }
                final InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback)outer.parent;
                if (interstitialLoadCallback.loadingDialog.isShowing()) {
                    interstitialLoadCallback.loadingDialog.dismiss();
                }
                BaseAdActivity.interstitialAd = ad;
                ad.show(interstitialLoadCallback.activity);
                return;
            }
        }
    }
}
