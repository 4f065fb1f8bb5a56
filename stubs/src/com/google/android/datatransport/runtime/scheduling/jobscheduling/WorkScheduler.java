package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for an internal of Firebase datatransport, WorkScheduler (not served here): schedules no uploads. */
public class WorkScheduler {
    public void b(TransportContext context, int attempt) {
    }
}
