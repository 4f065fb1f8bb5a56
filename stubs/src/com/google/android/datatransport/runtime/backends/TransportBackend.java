package com.google.android.datatransport.runtime.backends;

/** Stand-in for Firebase datatransport's TransportBackend (not served here): only what the app calls. */
public class TransportBackend {
}
