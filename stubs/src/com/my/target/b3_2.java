package com.my.target;

/** Stand-in for an internal of the myTarget SDK, b3_2 (not served here): a type only. */
public final class b3_2 {
    private b3_2() {}
}
