package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** Stand-in for an internal of Firebase datatransport, WorkInitializer (not served here): reschedules the pending contexts, of which there are none. */
public class WorkInitializer {
    public final EventStore b = new EventStore();
    public final WorkScheduler c = new WorkScheduler();
}
