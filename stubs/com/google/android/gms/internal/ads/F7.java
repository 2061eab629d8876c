// Stand-in for Mobile Ads' internal flag registry: a() loads the flags for a context (the
// stand-in's are fixed), Aa is the "start on a background thread" flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class F7 {
    public static final String Aa = "gads:init:init_on_bg_thread";

    public static void a(Context context) {
    }
}
