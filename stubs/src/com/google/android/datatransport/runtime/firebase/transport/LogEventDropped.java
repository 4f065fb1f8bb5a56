package com.google.android.datatransport.runtime.firebase.transport;

/** Stand-in for Firebase datatransport's LogEventDropped (not served here): only what the app calls. */
public class LogEventDropped {
}
