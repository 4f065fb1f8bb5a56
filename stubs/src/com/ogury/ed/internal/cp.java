package com.ogury.ed.internal;

/** Stand-in for an internal of the Ogury SDK, cp (not served here): reached only from SDK branches of the app's lambda holders; does nothing. */
public final class cp {
    private cp() {}

    public static void e(Object p0, Object p1, Object p2) {
    }
}
