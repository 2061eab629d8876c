// Stand-in for Google Mobile Ads' internal logger, used by AppUtils.updateDebugLogging.
package adlog;

import android.util.Log;

public class AdLog {
    public static void logMessage(String message) {
        Log.i("Ads", message);
    }

    public static void logException(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
