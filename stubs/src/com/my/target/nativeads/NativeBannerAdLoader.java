package com.my.target.nativeads;

/** Stand-in for the myTarget SDK's NativeBannerAdLoader (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class NativeBannerAdLoader {
    private NativeBannerAdLoader() {}

    public static void a(Object p0, Object p1, Object p2, Object p3) {
    }
}
