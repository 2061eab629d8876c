// Stand-in for Firebase Analytics' internal logged event: the measurement client it belongs to,
// the origin (null for the app's own events), the event name, its parameters and a flag kept as given.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LoggedEvent {
    public final MeasurementClient client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public LoggedEvent(MeasurementClient client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }
}
