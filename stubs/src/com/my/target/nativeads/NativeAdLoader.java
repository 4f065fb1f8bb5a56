package com.my.target.nativeads;

/** Stand-in for the myTarget SDK's NativeAdLoader (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class NativeAdLoader {
    private NativeAdLoader() {}

    public static void a(Object p0, Object p1, Object p2, Object p3) {
    }
}
