package com.bytedance.sdk.openadsdk.multipro.d;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an internal of the Pangle SDK, its multi-process preferences (not served here): kept in memory. */
public final class a_2 {
    private static final Map<String, String> VALUES = new HashMap<>();

    private a_2() {}

    public static synchronized void a(String file, String key, String value) {
        VALUES.put(file + "/" + key, value);
    }

    /** The value written for the key in any file, or the default. */
    public static synchronized String get(String key, String def) {
        for (Map.Entry<String, String> e : VALUES.entrySet()) {
            if (e.getKey().endsWith("/" + key)) {
                return e.getValue();
            }
        }
        return def;
    }
}
