package com.google.android.datatransport;

/** Stand-in for Firebase datatransport's TransportScheduleCallback (not served here): only what the app calls. */
public class TransportScheduleCallback {
}
