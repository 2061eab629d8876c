// Stand-in for Mobile Ads' internal client flags: a (start on the background executor) and b
// (start on the executor), both off, so start-up runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class b8 {
    public static final b8 a = new b8(Boolean.FALSE);
    public static final b8 b = new b8(Boolean.FALSE);

    private final Object value;

    private b8(Object value) {
        this.value = value;
    }

    public Object q() {
        return value;
    }
}
