// Stand-in for Google Mobile Ads' internal debug-logging updater; m starts the update.
package com.google.android.gms.internal.ads;

import android.content.Context;

import concurrent.ResultFuture;

public class Ld {
    public final Context context;

    public Ld(Context context) {
        this.context = context;
    }

    public ResultFuture m() {
        return new ResultFuture();
    }
}
