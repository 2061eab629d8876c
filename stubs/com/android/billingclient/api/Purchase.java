// Stand-in for Play Billing's Purchase: the purchase as the store writes it, a JSON object (field c:
// "productId", "purchaseToken", "purchaseState" (0 purchased, 4 pending), "acknowledged"); a() is
// its purchase token.
package com.android.billingclient.api;

import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(JSONObject json) {
        this.c = json;
    }

    public String a() {
        return c.optString("purchaseToken");
    }
}
