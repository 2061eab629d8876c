/*
 * Starts the interstitial load chain and holds the state that the later attempts read: the screen
 * callback, the loading dialog, the activity and the AdRequest. On failure it loads
 * full_screen_unit_id_2 with an InterstitialCallback of kind 1 that points back at this object; on
 * success it shows the ad itself.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.example.myanimalsounds.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
    /**
     * The constructor only accepts an AppOpenCallback here; a null value is allowed, because every
     * use checks it first.
     */
    public final FullScreenContentCallback screenCallback;
    /**
     * Must not be null: each success path and the final failure path call isShowing on it.
     */
    public final Dialog loadingDialog;
    public final Activity activity;
    public final AdRequest adRequest;
    
    public InterstitialLoadCallback(final AppOpenCallback screenCallback, final Dialog loadingDialog, final Activity activity, final AdRequest adRequest) {
        this.screenCallback = screenCallback;
        this.loadingDialog = loadingDialog;
        this.activity = activity;
        this.adRequest = adRequest;
    }
    
    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        final Context context = this.activity;
        final String unitId = context.getString(R.string.full_screen_unit_id_2);
        // Retry with another unit id
        final InterstitialCallback fallback = new InterstitialCallback(this, 1);
        InterstitialAd.load(context, unitId, this.adRequest, fallback);
    }
    
    @Override
    public final void onAdLoaded(final InterstitialAd interstitialAd) {
        // The flag is cleared while the interstitial is up; the AppOpenCallback attached below
        // resets it afterwards.
        BaseAdActivity.bannerEnabled = false;
        final FullScreenContentCallback callback = this.screenCallback;
        if (callback != null) {
            interstitialAd.setFullScreenContentCallback(callback);
        }
        final Dialog dialog = this.loadingDialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Stored in the shared static before show, replacing any earlier interstitial.
        BaseAdActivity.interstitialAd = interstitialAd;
        interstitialAd.show(this.activity);
    }
}
