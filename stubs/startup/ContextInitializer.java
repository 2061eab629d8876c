// Stand-in for the start-up call that hands the application context to the SDKs before they start.
package startup;

import android.content.Context;

public final class ContextInitializer {
    private static Context context;

    public static void initialize(Context context) {
        ContextInitializer.context = context;
    }
}
