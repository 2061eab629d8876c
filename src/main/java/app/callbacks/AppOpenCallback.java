/*
 * Runs the follow-up once a full-screen ad ends, whether it was dismissed or failed to show, with
 * kind choosing the action. Kind 0 asks the AppOpenHelper held in AppOpenCMManager.activityRef to
 * refresh, and any other kind sets the shared static BaseAdActivity.bannerEnabled back to true.
 * InterstitialLoadCallback takes one of these as the screen callback for the ads it loads.
 */
package app.callbacks;

import appopen.AppOpenHelper;

import com.example.myanimalsounds.AdsPlugin.AppOpenCMManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenCallback extends FullScreenContentCallback
{
    public final int kind;
    
    public AppOpenCallback(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dismissal and failure to show run the same code for each kind, so either ending leads to
        // the same follow-up.
        switch (kind) {
            default: {
                BaseAdActivity.bannerEnabled = true;
                return;
            }
            case 0: {
                final AppOpenHelper helper = AppOpenCMManager.activityRef;
                // activityRef may be null, in which case the callback does nothing.
                if (helper != null) {
                    helper.refresh();
                }
                return;
            }
        }
    }
    
    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        switch (kind) {
            default: {
                BaseAdActivity.bannerEnabled = true;
                return;
            }
            case 0: {
                final AppOpenHelper helper = AppOpenCMManager.activityRef;
                if (helper != null) {
                    helper.refresh();
                }
                return;
            }
        }
    }
}
