package com.my.target;

/** Stand-in for an internal of the myTarget SDK, j2_2 (not served here): a type only. */
public final class j2_2 {
    private j2_2() {}
}
