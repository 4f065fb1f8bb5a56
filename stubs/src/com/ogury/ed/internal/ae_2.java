package com.ogury.ed.internal;

/** Stand-in for an internal of the Ogury SDK, ae_2 (not served here): reached only from SDK branches of the app's lambda holders; does nothing. */
public final class ae_2 {
    private ae_2() {}

    public static void d(Object p0) {
    }
}
