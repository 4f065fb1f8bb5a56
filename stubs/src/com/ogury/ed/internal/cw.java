package com.ogury.ed.internal;

/** Stand-in for an internal of the Ogury SDK, cw (not served here): reached only from SDK branches of the app's lambda holders; does nothing. */
public final class cw {
    private cw() {}

    public static void b(Object p0, Object p1, Object p2) {
    }
}
