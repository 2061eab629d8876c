// Stand-in for Google Mobile Ads' AdRequest, built from an AdRequestBuilder.
package com.google.android.gms.ads;

public class AdRequest {
    public final AdRequestParams params;

    public AdRequest(AdRequestBuilder builder) {
        this.params = (AdRequestParams) builder.params;
    }
}
