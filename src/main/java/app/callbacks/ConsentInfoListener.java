/*
 * Passes phase 0 to `ConsentDismissListener` for the first form after an info update, and phase 1
 * for forms shown after a reload. The dismiss handler uses this to tell the first dismissal, which
 * may start ads, from later ones.
 */
package app.callbacks;

import android.app.Activity;

import com.example.myanimalsounds.Activities.SplashScreenActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Consent callbacks for the splash screen. After an info update, the form is loaded and shown if
 * required. After a later form load, the form is shown again only while the status is REQUIRED.
 */
public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final SplashScreenActivity splashActivity;
    public final Activity activity;
    public final ConsentInformation consentInfo;

    /**
     * Sets the same three fields as the constructor at the end, but takes `activity` and
     * `consentInfo` in swapped order. `ConsentDismissListener` calls the `(splash, consentInfo,
     * activity)` form.
     */
    public ConsentInfoListener(SplashScreenActivity splashActivity, Activity activity, ConsentInformation consentInfo) {
        this.splashActivity = splashActivity;
        this.activity = activity;
        this.consentInfo = consentInfo;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        int i = SplashScreenActivity.INITIAL_STATE;
        this.splashActivity.getClass();
        ConsentInformation consentInfo = this.consentInfo;
        // Any other status leaves the loaded form unshown, which ends the reload cycle with
        // `ConsentDismissListener`.
        if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            Activity activity = this.activity;
            consentForm.show(activity, new ConsentDismissListener(this.splashActivity, consentInfo, activity, 1));
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        int i = SplashScreenActivity.INITIAL_STATE;
        this.splashActivity.getClass();
        ConsentInformation consentInfo = this.consentInfo;
        Activity activity = this.activity;
        // UMP calls the dismiss listener even when no form is needed, so the phase-0 ad path runs
        // in both cases.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(this.splashActivity, consentInfo, activity, 0));
    }

    public ConsentInfoListener(SplashScreenActivity splashActivity, ConsentInformation consentInfo, Activity activity) {
        this.splashActivity = splashActivity;
        this.consentInfo = consentInfo;
        this.activity = activity;
    }
}
