package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

/** Stand-in for an internal of Firebase datatransport, Uploader (not served here): uploads nothing. */
public class Uploader {
    public final EventStore c = new EventStore();
    public final WorkScheduler d = new WorkScheduler();
    public final Clock g = new Clock();
    public final ClientHealthMetricsStore i = new ClientHealthMetricsStore();
}
