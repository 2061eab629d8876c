// Stand-in for Google Mobile Ads' internal debug-logging state.
package adlog;

public class DebugLogState {
    public static final Object lock = new Object();
    public static boolean enabled;
}
