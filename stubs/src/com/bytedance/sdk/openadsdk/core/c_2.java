package com.bytedance.sdk.openadsdk.core;

/** Stand-in for an internal of the Pangle SDK c_2 (not served here): only what the app calls. */
public interface c_2 {
}
