// Stand-in for Mobile Ads' internal flag registry: load() loads the flags for a context (the
// stand-in's are fixed), INIT_ON_BG_THREAD is the "start on a background thread" flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class FlagRegistry {
    public static final String INIT_ON_BG_THREAD = "gads:init:init_on_bg_thread";

    public static void load(Context context) {
    }
}
