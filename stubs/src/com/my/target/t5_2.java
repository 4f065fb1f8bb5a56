package com.my.target;

/** Stand-in for an internal of the myTarget SDK, t5_2 (not served here): a type only. */
public final class t5_2 {
    private t5_2() {}
}
