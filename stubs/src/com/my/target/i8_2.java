package com.my.target;

/** Stand-in for an internal of the myTarget SDK, i8_2 (not served here): orders files, the oldest first. */
public final class i8_2 {
    private i8_2() {}

    public static int a(java.io.File first, java.io.File second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
