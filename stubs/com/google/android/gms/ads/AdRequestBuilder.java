// Stand-in for Google Mobile Ads' AdRequest.Builder: params holds the AdRequestParams being built.
package com.google.android.gms.ads;

public class AdRequestBuilder {
    /** The number the code builds it with (4); the stand-in keeps it but reads nothing from it. */
    public final int kind;
    public Object params = new AdRequestParams();

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }
}
