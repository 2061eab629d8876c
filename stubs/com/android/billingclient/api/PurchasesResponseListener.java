// Stand-in for Play Billing's PurchasesResponseListener, under the method name the app calls: the
// owned purchases that BillingClient.f (query purchases) finds.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onPurchasesQueried(List<Purchase> purchases);
}
