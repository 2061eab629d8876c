// Stand-in for Mobile Ads' internal query-info listener. No job reaches it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;

public class nn {
    public static String c4(AdError error) {
        return error.message;
    }

    public void d4(String message, String payload) {
    }
}
