package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/** Stand-in for an internal of the Pangle SDK, its global state (not served here): not initialised, so no setting is on. */
public final class o_2 {
    /** The SDK's settings. */
    public static final class Settings {
        public boolean o(String key) {
            return false;
        }
    }

    private static final Settings SETTINGS = new Settings();

    private o_2() {}

    /** The SDK's context; none, as the SDK is never initialised here. */
    public static Context a() {
        return null;
    }

    public static Settings h() {
        return SETTINGS;
    }
}
