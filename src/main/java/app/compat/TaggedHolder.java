/*
 * Drives MainActivity's billing start-up in two steps. onBillingSetupFinished casts target to
 * MainActivity and, on a zero response code, queries product details with this same object as the
 * response listener. onProductDetailsResponse then wraps the activity in a MainBillingListener and
 * calls onProductsLoaded before onSetupFinished.
 */
package app.compat;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.example.myanimalsounds.Activities.MainActivity;

import app.callbacks.MainBillingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Billing connection listener holding its target, its meaning chosen by kind. 13, the only kind,
 * means target is the MainActivity whose billingClient connects: once connected it asks for the
 * product "remove_ads", and the answer goes to MainBillingListener's onProductsLoaded and
 * onSetupFinished. A failed connection goes to onSetupFinished alone.
 */
public final class TaggedHolder implements BillingClientStateListener, ProductDetailsResponseListener {
    public final Object target;
    public final int kind;

    public TaggedHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // A target that is not a MainActivity makes this cast throw ClassCastException.
        MainActivity activity = (MainActivity) this.target;
        if (billingResult.responseCode == 0) {
            // The early return means onSetupFinished runs only once the products arrive, in
            // onProductDetailsResponse.
            activity.billingClient.queryProductDetailsAsync("remove_ads", this);
            return;
        }
        new MainBillingListener(activity).onSetupFinished(billingResult);
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        MainBillingListener listener = new MainBillingListener((MainActivity) this.target);
        // The product list is copied into a new ArrayList before it is handed on.
        listener.onProductsLoaded(billingResult, new ArrayList<>(productDetailsList));
        // Products are delivered first, so they are already loaded when the listener hears that
        // setup has finished.
        listener.onSetupFinished(billingResult);
    }
}
