// Stand-in for Play Billing's PurchasesUpdatedListener, under the method name the app calls: the end
// of a purchase flow (the purchases made, or null with the error code).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesChanged(BillingResult billingResult, List<Purchase> purchases);
}
