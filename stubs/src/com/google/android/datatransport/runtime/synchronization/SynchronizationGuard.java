package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for Firebase datatransport's SynchronizationGuard (not served here): only what the app calls. */
public interface SynchronizationGuard {
}
