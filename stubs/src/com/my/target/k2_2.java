package com.my.target;

/** Stand-in for an internal of the myTarget SDK, k2_2 (not served here): a type only. */
public final class k2_2 {
    private k2_2() {}
}
