package com.my.tracker.obfuscated;

/** Stand-in for an internal of the myTracker SDK, l0_2 (not served here): a type only. */
public final class l0_2 {
    private l0_2() {}
}
