// Stand-in for a Google Mobile Ads internal flag; updateDebugLogging.get() is whether debug logging
// may be updated (off).
package com.google.android.gms.internal.ads;

public class AdFlag {
    public static final AdFlag updateDebugLogging = new AdFlag();

    public Object get() {
        return Boolean.FALSE;
    }
}
