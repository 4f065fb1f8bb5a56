package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/** Stand-in for an internal of Firebase datatransport, DefaultScheduler (not served here): its backends by name (none registered), store, work scheduler and guard. */
public class DefaultScheduler {
    public static final Logger f = Logger.getLogger("DefaultScheduler");

    public final WorkScheduler a = new WorkScheduler();
    public final Map<String, TransportBackend> c = new HashMap<>();
    public final EventStore d = new EventStore();
    public final SynchronizationGuard e = new SynchronizationGuard();
}
