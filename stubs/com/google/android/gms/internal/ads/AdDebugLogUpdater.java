// Stand-in for Google Mobile Ads' internal debug-logging updater; updateEnablement starts the update.
package com.google.android.gms.internal.ads;

import android.content.Context;

import concurrent.ResultFuture;

public class AdDebugLogUpdater {
    public final Context context;

    public AdDebugLogUpdater(Context context) {
        this.context = context;
    }

    public ResultFuture updateEnablement() {
        return new ResultFuture();
    }
}
