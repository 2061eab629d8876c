// Stand-in for Mobile Ads' internal adapter creator, handed to the settings service at start-up.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
