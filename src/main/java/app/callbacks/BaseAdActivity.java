/*
 * Serves as a base activity that, on creation, asks the Play update manager for update info and
 * routes its results to an ActivityBridge. It also offers static helpers for banner and
 * interstitial ads. The static fields (the interstitial, the ad flags and the call counter) are
 * shared by every activity in the process, and AdEventHandler also writes bannerVisible.
 * maybeShowInterstitial counts calls and only every third one goes on to
 * showInterstitialWithDialog, while the destruction of any activity resets that count. When
 * AppCMController.inAppPurchased is set, both ad helpers return before any request is built.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.myanimalsounds.Activities.SplashScreenActivity;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import com.example.myanimalsounds.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.LoggedEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import adutil.AdClient;
import clientutil.ClientUtils;
import androidx.appcompat.app.AppCompatActivity;
import appopen.AppOpenHelper;
import helpers.PrefsHelper;

/**
 * This class handles the ads lifecycle.
 * Use showInterstitialWithDialog(activity, callback) and loadBanner(activity) to show an interstitial and banner ad respectively.
 */
public abstract class BaseAdActivity extends AppCompatActivity implements AppOpenHelper {

    /**
     * Shared by all activities. showInterstitialWithDialog shows it whenever it is non-null.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Holds the last toast shown, so that showToast can cancel it before showing a new one and
     * toasts do not queue up.
     */
    public Toast toast;
    public PrefsHelper analytics;
    public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    public BaseAdActivity instance;
    public final int requestCode = 202;
    /**
     * Created in the constructor, so it already exists when onCreate calls setupViews and
     * registers it with the update manager.
     */
    public final ActivityBridge bridge;

    public static boolean adsEnabled = true;
    public static boolean bannerEnabled = true;
    public static boolean bannerVisible = false;
    /**
     * This counts maybeShowInterstitial calls across all activities.
     */
    public static int interstitialCounter = 0;

    public BaseAdActivity() {
        bridge = new ActivityBridge(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setupViews runs. showToast uses instance as its context, so calling showToast
        // before onCreate passes a null context.
        instance = this;
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        Resources resources = getResources();
        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.analytics = new PrefsHelper();
        // setupViews runs last in onCreate. A subclass that overrides it therefore sees analytics
        // already set.
        setupViews();
    }

    /**
     * Asks the update manager for an update and listens for its install state through bridge.
     * A manager already set in appUpdateManager (a test's fake one) is kept.
     */
    public void setupViews() {
        if (appUpdateManager == null) {
            appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);
        }
        // The same bridge receives both install-state updates and the success result of
        // getAppUpdateInfo.
        appUpdateManager.registerListener(bridge);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(bridge);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The counter is static, so destroying any activity restarts the every-third count for all
        // of them. For example, after two calls, destroying an activity makes the next call count
        // as 1 rather than 3.
        interstitialCounter = 0;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home/up item is handled: it finishes the activity and returns true to
        // mark the event as consumed. All other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
    }

    /**
     * Implements AppOpenHelper.refresh and does nothing in this class.
     */
    @Override
    public void refresh() {
    }

    /**
     * Logs an event whose name is itemId, with one boolean parameter set to true under the key
     * itemId + "_value_1". For example, "cat" logs event "cat" with cat_value_1 = true. A null
     * itemId throws a NullPointerException at concat.
     */
    public final void logEvent(String itemId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(itemId.concat("_value_1"), true);
        MeasurementClient measurement = FirebaseAnalytics.getInstance(this).measurementClient;
        measurement.logEvent(
                new LoggedEvent(
                        measurement,
                        null,
                        itemId,
                        bundle,
                        false
                )
        );
    }

    public final void showToast(String message) {
        if (this.toast != null) {
            this.toast.cancel();
        }

        this.toast = Toast.makeText(this.instance, message, Toast.LENGTH_LONG);
        this.toast.setGravity(Gravity.CENTER, 0, 0);
        this.toast.show();
    }

    public static void showInterstitialWithDialog(Activity activity, AppOpenCallback callback) {
        // Purchasers get no dialog and no request, and the callback is never passed on, so it is
        // not notified.
        if (AppCMController.inAppPurchased) return;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_loading_ad);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog fills the window over a transparent background, and it
        // cannot be dismissed by the user. On the splash screen it is built but not shown.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!(activity instanceof SplashScreenActivity)) dialog.show();
        AdRequest.Builder builder = new AdRequest.Builder();
        // The request gives up on HTTP after 5000 ms.
        builder.setHttpTimeoutMillis(5000);
        AdRequest adRequest = builder.build();
        // The load is asynchronous. The dialog, callback, activity and request all go to
        // InterstitialLoadCallback, which receives the load result.
        InterstitialAd.load(activity, activity.getString(R.string.full_screen_unit_id), adRequest, new InterstitialLoadCallback(callback, dialog, activity, adRequest));
        // An interstitial already held in the shared field is shown at once with
        // AppOpenCallback(0), separately from the load that was just started.
        if (interstitialAd != null) {
            interstitialAd.show(new AppOpenCallback(0));
        }
    }

    public static void maybeShowInterstitial(Activity activity) {
        // Example: calls 1 and 2 only increase the count. Call 3 gives 3 % 3 == 0, so the ad is
        // shown and the counter returns to 0.
        interstitialCounter++;
        if (interstitialCounter % 3 == 0) {
            showInterstitialWithDialog(activity, null);
            interstitialCounter = 0;
        }
    }

    public static void loadBanner(Activity activity) {
        if (AppCMController.inAppPurchased) {
            // For purchasers the container is hidden instead of filled. The activity's layout must
            // contain R.id.adContainer.
            activity.findViewById(R.id.adContainer).setVisibility(View.GONE);
        } else {
            AdRequest.Builder builderBannerAd = new AdRequest.Builder();
            AdRequest adRequest = builderBannerAd.build();
            AdView adView = new AdView(activity);
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Screen width in dp, truncated. For example, 1080 px at density 2.625 gives 411.
            int width = (int) ((float) outMetrics.widthPixels / outMetrics.density);

            AdSize defaultSize = AdSize.BANNER;

            ClientUtils clientUtils = AdClient.utils;
            // The application context is preferred and the activity is the fallback. Its resources
            // supply the screen height.
            Context context = activity.getApplicationContext();
            if (context == null) {
                context = activity;
            }

            Resources resources = context.getResources();

            int heightDp;
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null && resources.getConfiguration() != null) {
                    // Height in dp, rounded. For example, 2340 px at density 2.625 gives 891.
                    heightDp = Math.round((float) displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    // -1 marks the height as unknown, which later selects AdSize.INVALID in place
                    // of a computed size.
                    heightDp = -1;
                }
            } else {
                heightDp = -1;
            }

            AdSize bannerSize;
            if (heightDp == -1) {
                bannerSize = AdSize.INVALID;
            } else {
                // The cap is 15% of the screen height, but no more than 90. For 891 dp this is
                // round(133.65) = 134, then min(90, 134) = 90.
                int maxHeight = Math.min(90, Math.round(0.15F * (float) heightDp));
                int height;
                // Width tiers scale the standard 728x90, 468x60 and 320x50 shapes, with fixed
                // heights of 81 and 68 between them. For 411 dp: 411 / 320 * 50 = 64.2, which
                // rounds to 64.
                if (width > 655) {
                    height = Math.round((float) width / 728.0F * 90.0F);
                } else if (width > 632) {
                    height = 81;
                } else if (width > 526) {
                    height = Math.round((float) width / 468.0F * 60.0F);
                } else if (width > 432) {
                    height = 68;
                } else {
                    height = Math.round((float) width / 320.0F * 50.0F);
                }

                // The height is clamped to the cap, but never below 50. For example, 411 dp gives
                // 411x64. A 300 dp tall screen gives a cap of 45, and the height is raised to 50.
                bannerSize = new AdSize(width, Math.max(Math.min(height, maxHeight), 50));
            }

            // The adaptive flag is set on every size, including INVALID.
            bannerSize.adaptive = true;
            adView.setAdSize(bannerSize);
            adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
            adView.loadAd(adRequest);
            // The listener is given the view, activity and request with mode 0, and is attached
            // after loadAd has been called.
            adView.setAdListener(new BannerAdListener(adView, activity, adRequest, 0));
        }
    }
}
