// Stand-in for Firebase Analytics' internal measurement client: logEvent(event) records a logged
// event (LoggedEvent) in memory, in the list events, in the order logged.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementClient {
    public final List<LoggedEvent> events = new ArrayList<>();

    public void logEvent(LoggedEvent event) {
        synchronized (events) {
            events.add(event);
        }
    }
}
