package com.applovin.impl.sdk;

/** Stand-in for an internal of the AppLovin SDK (not served here): reached only from an SDK branch; does nothing. */
public final class n_2 {
    private n_2() {}

    public static void a(Object sdk, Object listener) {
    }
}
