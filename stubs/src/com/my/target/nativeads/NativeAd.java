package com.my.target.nativeads;

/** Stand-in for the myTarget SDK's NativeAd (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class NativeAd {
    private NativeAd() {}

    public static void a(Object p0, Object p1, Object p2) {
    }
}
