// Stand-in for merged library code that WrapperHandler names (a service whose G1 holds its log targets); unreached, members as called.
package k3;

import com.google.android.gms.internal.ads.bb;

public class b0_2 {
    public final Logs logs = new Logs();

    public Logs G1() {
        return logs;
    }

    public static class Logs {
        public bb i, j, k, l, m, n, o, p, q;
    }
}
