/*
 * One class implements four unrelated SDK callbacks. The tab and page-transformer callbacks are
 * empty, so tabs get no text and pages move unaltered. The consent-form failure and the AppLovin
 * start-up callbacks only write a debug log entry. Whichever role an instance plays, the caller
 * has to register it for the matching callback.
 */
package listeners;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * One small callback serving several roles picked by kind; each callback ignores the kinds it
 * does not serve. 15 and 16 configure IntroActivity's tabs (nothing to set: the tabs are plain
 * page markers), 17 is IntroActivity's page transformer (pages keep their place), 21 hears that a
 * consent form failed to load, 22 hears that the AppLovin SDK has started.
 */
public final class ErrorCallback implements TabLayoutMediator.TabConfigurationStrategy, ViewPager2.PageTransformer, UserMessagingPlatform.OnConsentFormLoadFailureListener, AppLovinSdk.SdkInitializationListener {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // Only the error code and message are logged; nothing retries the form load.
        Log.d("TAGSplashConsentDi_", "form load failed - " + formError.getErrorCode() + ": " + formError.getMessage());
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // The configuration argument is not read.
        Log.d("AppCMController", "AppLovin SDK initialized");
    }
}
