package com.my.target;

/** Stand-in for an internal of the myTarget SDK, z1_2 (not served here): a type only. */
public final class z1_2 {
    private z1_2() {}
}
