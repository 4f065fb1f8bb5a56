package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for an internal of Firebase datatransport, SynchronizationGuard (not served here): runs a critical section under one lock. */
public class SynchronizationGuard {
    public interface CriticalSection<T> {
        T execute();
    }

    public synchronized <T> T a(CriticalSection<T> section) {
        return section.execute();
    }
}
