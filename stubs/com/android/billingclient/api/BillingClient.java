// Stand-in for Play Billing's BillingClient, under the member names the app calls: g connects, f
// queries the owned purchases, a acknowledges, b consumes; queryProductDetailsAsync and
// launchBillingFlow serve the product query and the purchase flow. It answers unpaid: it connects,
// knows the one product "remove_ads", owns nothing, and a purchase flow ends as cancelled (1). Only a
// test's own addTestPurchase makes a purchase exist; then queries return it, a purchase flow for it
// answers 7 (item already owned), acknowledging marks it acknowledged and consuming removes it.
// Answers arrive on the main looper, as Play Billing's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /** The purchases the store holds for this user, shared by every client as the store is. */
    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static int tokenCounter = 0;

    public final Context context;
    public final PurchasesUpdatedListener purchasesUpdatedListener;
    public final PendingPurchasesParams pendingPurchasesParams;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BillingClient(Builder builder) {
        this.context = builder.context;
        this.purchasesUpdatedListener = builder.c;
        this.pendingPurchasesParams = builder.a;
    }

    /** The test hook: makes the store hold a purchase of productId, as a test's own purchase. */
    public static void addTestPurchase(String productId, boolean acknowledged) {
        JSONObject json = new JSONObject();
        try {
            json.put("productId", productId);
            json.put("purchaseToken", "test-token-" + productId + "-" + (++tokenCounter));
            json.put("purchaseState", 0);
            json.put("acknowledged", acknowledged);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (ownedPurchases) {
            ownedPurchases.add(new Purchase(json));
        }
    }

    /** Connects; the connection always succeeds. */
    public void g(final BillingClientStateListener listener) {
        // Only onBillingSetupFinished with code 0 is ever posted here.
        // onBillingServiceDisconnected is never called, while Play Billing calls it when its
        // connection to the Play Store service is lost.
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(0)));
    }

    /** The details of productId, if it is the product the store knows. */
    public void queryProductDetailsAsync(String productId, final ProductDetailsResponseListener listener) {
        final List<ProductDetails> details = new ArrayList<>();
        if ("remove_ads".equals(productId)) {
            details.add(new ProductDetails(productId));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(0), details));
    }

    /** The owned purchases of the params' product type; every product here is "inapp". */
    public void f(PurchaseParams params, final PurchasesResponseListener listener) {
        final List<Purchase> found = new ArrayList<>();
        if ("inapp".equals(params.b)) {
            synchronized (ownedPurchases) {
                found.addAll(ownedPurchases);
            }
        }
        mainHandler.post(() -> listener.onPurchasesQueried(found));
    }

    /** Acknowledges the purchase with the params' token: 0, or 8 when no such purchase is owned. */
    public void a(PurchaseParamsBuilder params, final AcknowledgePurchaseResponseListener listener) {
        int responseCode = 8;
        Purchase purchase = findByToken(params.c);
        if (purchase != null) {
            try {
                purchase.c.put("acknowledged", true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            responseCode = 0;
        }
        final BillingResult result = new BillingResult(responseCode);
        mainHandler.post(() -> listener.onSetupFinished(result));
    }

    /** Consumes the purchase with the params' token: 0, or 8 when no such purchase is owned. */
    public void b(PurchaseParams params, final ConsumeResponseListener listener) {
        int responseCode = 8;
        Purchase purchase = findByToken(params.b);
        if (purchase != null) {
            synchronized (ownedPurchases) {
                ownedPurchases.remove(purchase);
            }
            responseCode = 0;
        }
        final BillingResult result = new BillingResult(responseCode);
        mainHandler.post(() -> listener.onConsumed(result));
    }

    /**
     * Starts the purchase flow for productDetails. No payment happens here: the flow ends as
     * cancelled by the user (1), or as item already owned (7) when a purchase of it exists.
     */
    public BillingResult launchBillingFlow(Activity activity, ProductDetails productDetails) {
        boolean owned = false;
        synchronized (ownedPurchases) {
            for (Purchase purchase : ownedPurchases) {
                if (productDetails.productId.equals(purchase.c.optString("productId"))) {
                    owned = true;
                }
            }
        }
        final BillingResult result = new BillingResult(owned ? 7 : 1);
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesChanged(result, null));
        return new BillingResult(0);
    }

    private static Purchase findByToken(String token) {
        synchronized (ownedPurchases) {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.a().equals(token)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    /** Stand-in for BillingClient.Builder: c is the purchases-updated listener, a the pending params. */
    public static class Builder {
        public final Context context;
        public PurchasesUpdatedListener c;
        public PendingPurchasesParams a;

        public Builder(Context context) {
            this.context = context;
        }

        public BillingClient a() {
            return new BillingClient(this);
        }
    }
}
