// Stand-in for Mobile Ads' internal executors.
package adsupport;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class AdExecutor {
    public static final Executor backgroundExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor executor = AsyncTask.SERIAL_EXECUTOR;
}
