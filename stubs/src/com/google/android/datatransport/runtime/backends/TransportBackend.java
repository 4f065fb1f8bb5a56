package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.EventInternal;

/** Stand-in for an internal of Firebase datatransport, TransportBackend (not served here): decorates an event before it is stored. */
public interface TransportBackend {
    EventInternal a(EventInternal event);
}
