// Stand-in for Google Mobile Ads' AbstractAdViewAdapter, the AdMob mediation adapter. No screen reaches it.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
