package com.my.target.instreamads;

/** Stand-in for the myTarget SDK's InstreamAd (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class InstreamAd {
    private InstreamAd() {}

    public static void a(Object p0, Object p1, Object p2) {
    }
}
