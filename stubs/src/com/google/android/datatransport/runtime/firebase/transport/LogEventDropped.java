package com.google.android.datatransport.runtime.firebase.transport;

/** Stand-in for an internal of Firebase datatransport, LogEventDropped (not served here): why an event was dropped. */
public final class LogEventDropped {
    public enum Reason { INVALID_PAYLOD }

    private LogEventDropped() {}
}
