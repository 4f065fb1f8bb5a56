package com.my.target;

/** Stand-in for the myTarget SDK's InstreamResearch (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class InstreamResearch {
    private InstreamResearch() {}

    public static void a(Object p0, Object p1, Object p2) {
    }
}
