/*
 * Routes Play Billing callbacks for MainActivity into one ad-free flag. Every path that decides
 * the user owns the purchase writes it in three steps: it saves "is_in_app_purchased" through
 * activity.analytics, sets the static AppCMController.inAppPurchased, and calls
 * activity.updateAdVisibility. A successful consume clears both flags instead. Purchases from an
 * update or a query are each stored in activity.purchase and passed to activity.handlePurchase.
 * The "remove_ads" product details are kept in activity.billingHelper.
 */
package app.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.Purchase;
import com.example.myanimalsounds.Activities.MainActivity;
import com.example.myanimalsounds.AdsPlugin.AppCMController;
import helpers.PrefsHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MainBillingListener implements AcknowledgePurchaseResponseListener, PurchasesUpdatedListener, PurchasesResponseListener, ConsumeResponseListener {
    /**
     * Shared by every callback, which write its purchase and billingHelper fields and read its
     * analytics and instance.
     */
    public final MainActivity activity;

    public MainBillingListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Runs after a consume. Only response code 0, the library's success code, sets the saved flag
     * and the static flag back to false and then calls updateAdVisibility. Any other code leaves
     * both flags untouched.
     */
    public final void onConsumed(BillingResult billingResult) {
        Dialog dialog = MainActivity.exitDialog;
        MainActivity activity = this.activity;
        activity.getClass();
        if (billingResult.responseCode == 0) {
            PrefsHelper adLoader = activity.analytics;
            BaseAdActivity adActivity = activity.instance;
            AppCMController appCMController = AppCMController.instance;
            adLoader.saveBoolean(adActivity, "is_in_app_purchased", false);
            AppCMController.inAppPurchased = false;
            activity.updateAdVisibility();
        }
    }

    @Override
    public final void onPurchasesChanged(BillingResult billingResult, List list) {
        Dialog dialog = MainActivity.exitDialog;
        MainActivity activity = this.activity;
        activity.getClass();
        int responseCode = billingResult.responseCode;
        // A failed update or a null list never reaches the loop. Of those cases, only code 7 is
        // treated as ownership, and every other code is dropped without any feedback.
        if (responseCode != 0 || list == null) {
            // 7: item already owned
            if (responseCode == 7) {
                PrefsHelper adLoader = activity.analytics;
                BaseAdActivity adActivity = activity.instance;
                AppCMController appCMController = AppCMController.instance;
                // The persisted preference and the in-memory static flag are both written, so they
                // agree before updateAdVisibility runs.
                adLoader.saveBoolean(adActivity, "is_in_app_purchased", true);
                AppCMController.inAppPurchased = true;
                activity.updateAdVisibility();
                return;
            }
            return;
        }
        // On success, each purchase overwrites activity.purchase before handlePurchase runs. With
        // a list of two purchases, the field ends up holding the second one, and an empty list
        // changes nothing.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            activity.purchase = purchase;
            activity.handlePurchase(purchase);
        }
    }

    @Override
    public final void onPurchasesQueried(List list) {
        Dialog dialog = MainActivity.exitDialog;
        MainActivity activity = this.activity;
        activity.getClass();
        // Works like the update path, but there is no response code to check, so every returned
        // purchase is handled and activity.purchase ends as the last one.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            activity.purchase = purchase;
            activity.handlePurchase(purchase);
        }
    }

    @Override
    public final void onSetupFinished(BillingResult billingResult) {
        Dialog dialog = MainActivity.exitDialog;
        MainActivity activity = this.activity;
        activity.getClass();
        int i = billingResult.responseCode;
        if (i == 7) {
            PrefsHelper adLoader = activity.analytics;
            BaseAdActivity adActivity = activity.instance;
            AppCMController appCMController = AppCMController.instance;
            adLoader.saveBoolean(adActivity, "is_in_app_purchased", true);
            AppCMController.inAppPurchased = true;
            activity.updateAdVisibility();
        }
        // 12: network error
        if (billingResult.responseCode == 12) {
            Toast.makeText(activity.instance, "Network Error....", 0).show();
        }
    }

    public final void onProductsLoaded(BillingResult billingResult, ArrayList list) {
        Dialog dialog = MainActivity.exitDialog;
        MainActivity activity = this.activity;
        activity.getClass();
        // Scans all loaded products, and each one with id "remove_ads" is stored in
        // activity.billingHelper, so with duplicates the last match wins. Ownership is granted
        // only when such a product is present and the code is 7, so an empty list grants nothing
        // even on code 7.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ProductDetails billingHelper = (ProductDetails) it.next();
            if (billingHelper.productId.equals("remove_ads")) {
                activity.billingHelper = billingHelper;
                if (billingResult.responseCode == 7) {
                    PrefsHelper adLoader = activity.analytics;
                    BaseAdActivity adActivity = activity.instance;
                    AppCMController appCMController = AppCMController.instance;
                    adLoader.saveBoolean(adActivity, "is_in_app_purchased", true);
                    AppCMController.inAppPurchased = true;
                    activity.updateAdVisibility();
                }
            }
        }
    }
}
