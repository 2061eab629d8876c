// Stand-in for Firebase Analytics' internal logged event (obfuscated v0_2): the client it belongs to,
// the origin (null for the app's own events), the event name, its parameters and a flag kept as given.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class v0_2 {
    public final m0_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public v0_2(m0_2 client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }
}
