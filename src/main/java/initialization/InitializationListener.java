/*
 * Marks ads as ready in the static AppCMController.adsReady when Mobile Ads finishes starting up.
 */
package initialization;

import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * AppCMController's Mobile Ads start-up listener: once the SDK has started, ads are ready.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // The status is not examined: completion alone sets the flag, whatever each adapter
        // reported.
        AppCMController.adsReady = true;
    }
}
