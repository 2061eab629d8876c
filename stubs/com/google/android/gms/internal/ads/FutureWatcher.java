// Stand-in for a Google Mobile Ads internal helper that watches a future under a name.
package com.google.android.gms.internal.ads;

import concurrent.ResultFuture;

public class FutureWatcher {
    public static void watch(ResultFuture future, String name) {
    }
}
