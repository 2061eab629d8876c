// Stand-in for Mobile Ads' internal client flags: INIT_ON_BACKGROUND_EXECUTOR and
// INIT_ON_EXECUTOR, both off, so start-up runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class ClientFlags {
    public static final ClientFlags INIT_ON_BACKGROUND_EXECUTOR = new ClientFlags(Boolean.FALSE);
    public static final ClientFlags INIT_ON_EXECUTOR = new ClientFlags(Boolean.FALSE);

    private final Object value;

    private ClientFlags(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
