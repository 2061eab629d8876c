// Stand-in for merged library code that WrapperHandler names (a service whose logs() holds its log targets); unreached, members as called.
package logging;

import com.google.android.gms.internal.ads.LogTarget;

public class LogService {
    public final Logs logs = new Logs();

    public Logs logs() {
        return logs;
    }

    public static class Logs {
        public LogTarget level2Secondary, level2Primary, level2, level3Secondary, level3Primary, level3, otherLevels, level1, level4;
    }
}
