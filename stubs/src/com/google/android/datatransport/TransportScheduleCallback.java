package com.google.android.datatransport;

/** Stand-in for an internal of Firebase datatransport, TransportScheduleCallback (not served here): told whether scheduling worked (null) or why not. */
public interface TransportScheduleCallback {
    void a(Exception error);
}
