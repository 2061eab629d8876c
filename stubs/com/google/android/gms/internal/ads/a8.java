// Stand-in for a Google Mobile Ads internal flag; a.q() is whether debug logging may be updated
// (off).
package com.google.android.gms.internal.ads;

public class a8 {
    public static final a8 a = new a8();

    public Object q() {
        return Boolean.FALSE;
    }
}
