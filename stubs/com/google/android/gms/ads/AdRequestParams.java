// Stand-in for the parameters an ad request is built from (Google Mobile Ads' request builder state).
package com.google.android.gms.ads;

public class AdRequestParams {
    /** How long a load may take; 0 leaves the SDK's own limit. */
    public int timeoutMillis;
}
