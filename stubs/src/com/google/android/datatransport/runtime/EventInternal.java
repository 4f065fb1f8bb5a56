package com.google.android.datatransport.runtime;

/** Stand-in for Firebase datatransport's EventInternal (not served here): only what the app calls. */
public class EventInternal {
}
