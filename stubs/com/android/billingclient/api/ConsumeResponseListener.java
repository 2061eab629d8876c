// Stand-in for Play Billing's ConsumeResponseListener, under the method name the app implements: the
// answer to BillingClient.b (consume).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumed(BillingResult billingResult);
}
