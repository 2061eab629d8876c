/*
 * Reacts to the user closing the UMP consent form on the splash screen, and `phase` picks what
 * happens next. Phase 0 follows the first `loadAndShowConsentFormIfRequired` call made by
 * `ConsentInfoListener`. It logs any error, loads the form again when one is available, and, if
 * consent lets ads be requested, sets up an `AppOpenSplashASManager` and starts an app-open ad
 * load. Any other phase comes from a form that `ConsentInfoListener` showed after such a reload,
 * and it only loads the form once more. The two classes pass the flow back and forth:
 * `ConsentInfoListener` shows forms, and this class decides what follows each dismissal.
 */
package app.callbacks;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.myanimalsounds.Activities.SplashScreenActivity;
import com.example.myanimalsounds.AdsPlugin.AppOpenSplashASManager;
import com.example.myanimalsounds.R;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Date;

public final class ConsentDismissListener implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {
    /**
     * Chooses the branch in `onConsentFormDismissed`: 0 runs the first-dismissal path that may
     * load an ad, and any other value only reloads the form. `ConsentInfoListener` passes 0 after
     * the info update and 1 after a reload.
     */
    public final int phase;
    public final SplashScreenActivity splashActivity;
    public final ConsentInformation consentInfo;
    public final Activity activity;


    public ConsentDismissListener(SplashScreenActivity splashActivity, ConsentInformation consentInfo, Activity activity, int phase) {
        this.phase = phase;
        this.splashActivity = splashActivity;
        this.consentInfo = consentInfo;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Activity activity = this.activity;
        ConsentInformation consentInfo = this.consentInfo;
        SplashScreenActivity splashActivity = this.splashActivity;
        switch (phase) {
            case 0:
                int i = SplashScreenActivity.INITIAL_STATE;
                // `getClass()` throws `NullPointerException` when `splashActivity` is null, so a
                // missing activity fails here before any consent call runs.
                splashActivity.getClass();
                if (formError != null) {
                    Log.d("TAGSplashConsentDi_", formError.getErrorCode() + ": " + formError.getMessage());
                }
                // The reload hands the form to `ConsentInfoListener.onConsentFormLoadSuccess`,
                // which shows it again only while the status is `REQUIRED`. The load is
                // asynchronous, so the ad check below goes ahead without waiting for it.
                if (consentInfo.isConsentFormAvailable()) {
                    UserMessagingPlatform.loadConsentForm(activity, new ConsentInfoListener(splashActivity, consentInfo, activity), new listeners.ErrorCallback(21));
                }
                Log.d("TAGSplashConsentDi_", "phase 1 - " + formError);
                Log.d("TAGSplashConsentDi_", "phase 2 - " + consentInfo.getConsentStatus() + " = " + consentInfo.isConsentFormAvailable() + " = " + consentInfo.getPrivacyOptionsRequirementStatus() + " = " + consentInfo.canRequestAds());
                if (consentInfo.canRequestAds()) {
                    final AppOpenSplashASManager appOpenManager = new AppOpenSplashASManager();
                    appOpenManager.loadTime = 0L;
                    appOpenManager.splashActivity = splashActivity;
                    // Each dismissal that reaches this point builds and registers a new manager;
                    // nothing here removes an observer registered earlier.
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
                    final SplashCallback splashCallback = new SplashCallback(splashActivity);
                    appOpenManager.currentActivity = splashActivity;
                    // load only when no ad is cached or the cached one is older than four hours
                    if (AppOpenSplashASManager.appOpenAd == null || new Date().getTime() - appOpenManager.loadTime >= 14400000L) {
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        requestBuilder.setHttpTimeoutMillis(5000);
                        AdRequest request = requestBuilder.build();
                        AppOpenAd.load(splashActivity, splashActivity.getString(R.string.appID), request, new adcallbacks.AppOpenLoadCallback(appOpenManager, request, splashCallback, 0));
                        return;
                    }
                    return;
                }
                return;
            // Reached with phase 1. This path never requests ads, so in this class ad loading
            // starts only from phase 0.
            default:
                int i2 = SplashScreenActivity.INITIAL_STATE;
                splashActivity.getClass();
                // Status OBTAINED only adds an extra log line; the reload below runs either way.
                if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                    Log.d("TAGSplashConsentDi_", "phase 4 - " + consentInfo.getConsentStatus());
                }
                Log.d("TAGSplashConsentDi_", "phase 3 - " + consentInfo.getConsentStatus());
                // Each dismissal in this phase loads the form again, and ConsentInfoListener shows
                // it while the status is REQUIRED. The form therefore keeps returning until the status
                // changes.
                UserMessagingPlatform.loadConsentForm(activity, new ConsentInfoListener(splashActivity, consentInfo, activity), new listeners.ErrorCallback(21));
                return;
        }
    }
}
