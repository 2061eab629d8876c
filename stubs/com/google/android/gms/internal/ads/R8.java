// Stand-in for Mobile Ads' internal native-ad mapper type of a mediation bridge. No job reaches it.
package com.google.android.gms.internal.ads;

public class R8 {
}
