package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** Stand-in for an internal of Firebase datatransport, ClientHealthMetricsStore (not served here): keeps no metrics. */
public class ClientHealthMetricsStore {
    /** The metrics gathered so far. */
    public Object d() {
        return null;
    }

    /** Resets the metrics. */
    public void b() {
    }

    /** Counts dropped events. */
    public void e(long count, LogEventDropped.Reason reason, String logSource) {
    }
}
