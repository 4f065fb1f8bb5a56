package com.google.android.datatransport.runtime.time;

/** Stand-in for an internal of Firebase datatransport, Clock (not served here): the wall clock. */
public class Clock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
