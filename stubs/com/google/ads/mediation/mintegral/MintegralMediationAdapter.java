// Stand-in for the Mintegral mediation adapter of Google Mobile Ads: only its log tag is used.
package com.google.ads.mediation.mintegral;

public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
}
