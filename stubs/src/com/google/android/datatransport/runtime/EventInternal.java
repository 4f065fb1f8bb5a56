package com.google.android.datatransport.runtime;

/** Stand-in for an internal of Firebase datatransport, EventInternal (not served here): an event to send; nothing is sent here. */
public class EventInternal {
}
