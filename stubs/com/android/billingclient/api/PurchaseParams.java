// Stand-in for Play Billing's ConsumeParams and QueryPurchasesParams, one class: the no-argument
// constructor makes consume parameters (b = the purchase token); (builder, flag) makes query
// parameters for the builder's product type (b).
package com.android.billingclient.api;

public class PurchaseParams {
    public String b;
    public boolean flag;

    public PurchaseParams() {
    }

    public PurchaseParams(PurchaseParamsBuilder builder, boolean flag) {
        this.b = builder.c;
        this.flag = flag;
    }
}
