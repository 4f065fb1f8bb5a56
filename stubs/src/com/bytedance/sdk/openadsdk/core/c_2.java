package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/** Stand-in for an internal of the Pangle SDK, its preferences helper (not served here): reads what was written. */
public final class c_2 {
    private c_2() {}

    public static c_2 a(Context context) {
        return new c_2();
    }

    public String b(String key, String def) {
        return com.bytedance.sdk.openadsdk.multipro.d.a_2.get(key, def);
    }
}
