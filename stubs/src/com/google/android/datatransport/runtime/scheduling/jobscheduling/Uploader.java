package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Stand-in for Firebase datatransport's Uploader (not served here): only what the app calls. */
public class Uploader {
}
