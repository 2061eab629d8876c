// Stand-in for Play Billing's PendingPurchasesParams, handed to BillingClient.Builder (field a). The
// kind is kept as given; the stand-in has no pending purchases.
package com.android.billingclient.api;

public class PendingPurchasesParams {
    public final int kind;

    public PendingPurchasesParams(int kind) {
        this.kind = kind;
    }
}
