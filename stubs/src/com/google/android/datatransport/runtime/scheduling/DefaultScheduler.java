package com.google.android.datatransport.runtime.scheduling;

/** Stand-in for Firebase datatransport's DefaultScheduler (not served here): only what the app calls. */
public class DefaultScheduler {
}
