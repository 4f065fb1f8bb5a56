package com.safedk.android.internal;

import android.app.Application;

/** Stand-in for SafeDK's DexBridge hook (not served here): the start-up hook does nothing. */
public final class DexBridge {
    private DexBridge() {}

    public static void appClassOnCreateBefore(Application application) {
    }
}
