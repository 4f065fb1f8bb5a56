package com.my.target;

/** Stand-in for an internal of the myTarget SDK, v8_2 (not served here): a type only. */
public final class v8_2 {
    private v8_2() {}
}
