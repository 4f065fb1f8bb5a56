/*
 * Holds the scheduler, context and event captured for one critical section. execute makes both of
 * its calls under the guard, the event first, so the second call is made only after the first has
 * returned. Its result is null, as the section produces no value.
 */
package com.applovin.exoplayer2.a;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** Lambda of the datatransport scheduler: stores the event, then schedules the context's upload. */
public final class n_2 implements SynchronizationGuard.CriticalSection<Object> {
    private final DefaultScheduler scheduler;
    private final TransportContext context;
    private final EventInternal event;

    public n_2(DefaultScheduler scheduler, TransportContext context, EventInternal event) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public Object execute() {
        scheduler.d.M(context, event);
        scheduler.a.b(context, 1);
        return null;
    }
}
