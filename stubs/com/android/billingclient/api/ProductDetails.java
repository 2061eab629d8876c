// Stand-in for Play Billing's ProductDetails: a product the store knows, by its id.
package com.android.billingclient.api;

public class ProductDetails {
    public final String productId;

    public ProductDetails(String productId) {
        this.productId = productId;
    }
}
