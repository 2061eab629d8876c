// Stand-in for Mobile Ads' internal native-ad mapper type of a mediation bridge. No screen reaches it.
package com.google.android.gms.internal.ads;

public class NativeAdMapper {
}
