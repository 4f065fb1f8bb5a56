package com.google.android.datatransport.runtime.scheduling.persistence;

/** Stand-in for Firebase datatransport's ClientHealthMetricsStore (not served here): only what the app calls. */
public class ClientHealthMetricsStore {
}
