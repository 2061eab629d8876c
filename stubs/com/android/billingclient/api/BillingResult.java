// Stand-in for Play Billing's BillingResult: the answer code of a billing call (0 OK, 1 user cancelled,
// 7 item already owned, 8 item not owned, 12 network error), read through the field responseCode.
package com.android.billingclient.api;

public class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
