// Stand-in for Play Billing's AcknowledgePurchaseResponseListener, under the method name the app
// implements: the answer to BillingClient.a (acknowledge).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onSetupFinished(BillingResult billingResult);
}
