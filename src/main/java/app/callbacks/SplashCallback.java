/*
 * Relays full-screen ad events to one of two targets chosen by the constructor. The splash screen
 * moves on to its next screen whether the ad is dismissed or fails to show. A mediation bridge is
 * told when the ad opens and when it closes.
 */
package app.callbacks;

import com.example.myanimalsounds.Activities.SplashScreenActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.MediationBridge;
import mediation.InterstitialListener;

public final class SplashCallback extends FullScreenContentCallback {
    // 0: splash screen ad, 1: mediation interstitial listener
    public final int mode;
    /**
     * Cast to the type that matches mode in each callback, so mode and target must always be set
     * together, as both constructors do.
     */
    public final Object target;

    public SplashCallback(SplashScreenActivity splashActivity) {
        super();
        this.mode = 0;
        this.target = splashActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                int i = SplashScreenActivity.INITIAL_STATE;
                ((SplashScreenActivity) obj).launchNextScreen();
                return;
            default:
                ((MediationBridge) obj).onAdClosed();
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                int i = SplashScreenActivity.INITIAL_STATE;
                ((SplashScreenActivity) this.target).launchNextScreen();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 1:
                ((MediationBridge) this.target).onAdOpened();
                return;
            default:
                return;
        }
    }

    public SplashCallback(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialListener listener) {
        super();
        this.mode = 1;
        this.target = listener;
    }
}
