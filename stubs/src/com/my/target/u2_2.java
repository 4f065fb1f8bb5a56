package com.my.target;

/** Stand-in for an internal of the myTarget SDK, u2_2 (not served here): a type only. */
public final class u2_2 {
    private u2_2() {}
}
