// Stand-in for Firebase Analytics' internal measurement client (obfuscated m0_2): f(event) records a
// logged event (v0_2) in memory, in the list events, in the order logged.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class m0_2 {
    public final List<v0_2> events = new ArrayList<>();

    public void f(v0_2 event) {
        synchronized (events) {
            events.add(event);
        }
    }
}
