// Stand-in for Mobile Ads' internal query-info listener: messageOf gives an error's message,
// onFailure hears a failed query. No screen reaches it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;

public class QueryInfoListener {
    public static String messageOf(AdError error) {
        return error.message;
    }

    public void onFailure(String message, String payload) {
    }
}
