// Stand-in for Play Billing's parameter builders, one class for two kinds: 5 is
// AcknowledgePurchaseParams (c = the purchase token), 6 is QueryPurchasesParams.Builder (c = the
// product type, "inapp").
package com.android.billingclient.api;

public class PurchaseParamsBuilder {
    public final int kind;
    public String c;

    public PurchaseParamsBuilder(int kind) {
        this.kind = kind;
    }
}
