package com.my.tracker.obfuscated;

/** Stand-in for an internal of the myTracker SDK, w0_2 (not served here): a type only. */
public final class w0_2 {
    private w0_2() {}
}
