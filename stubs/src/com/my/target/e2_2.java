package com.my.target;

/** Stand-in for an internal of the myTarget SDK, e2_2 (not served here): a type only. */
public final class e2_2 {
    private e2_2() {}
}
