// Stand-in for merged AndroidX code: received content's clip (a), flags (f) and source (i).
package P;

import android.content.ClipData;

public class e_2 {
    public ClipData a() {
        return null;
    }

    public int f() {
        return 0;
    }

    public int i() {
        return 0;
    }
}
