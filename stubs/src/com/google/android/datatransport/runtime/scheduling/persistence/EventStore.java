package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import java.util.Collections;

/** Stand-in for an internal of Firebase datatransport, EventStore (not served here): stores no events. */
public class EventStore {
    /** Removes old events; returns how many. */
    public Object y() {
        return 0;
    }

    /** Stores an event. */
    public void M(TransportContext context, EventInternal event) {
    }

    /** Records that the events were sent. */
    public void A(Iterable<?> events) {
    }

    /** Records when the context may send next. */
    public void z(TransportContext context, long timestamp) {
    }

    /** The contexts that have pending events. */
    public Iterable<TransportContext> B() {
        return Collections.emptyList();
    }
}
