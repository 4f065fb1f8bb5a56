package com.criteo.publisher.advancednative;

/** Stand-in for the Criteo SDK's CriteoNativeLoader (not served here): reached only from an SDK branch; does nothing. */
public final class CriteoNativeLoader {
    private CriteoNativeLoader() {}

    public static void a(Object loader, Object ad) {
    }
}
