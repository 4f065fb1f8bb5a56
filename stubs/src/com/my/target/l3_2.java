package com.my.target;

/** Stand-in for an internal of the myTarget SDK, l3_2 (not served here): a type only. */
public final class l3_2 {
    private l3_2() {}
}
