package com.bytedance.sdk.openadsdk.core;

/** Stand-in for an internal of the Pangle SDK o_2 (not served here): only what the app calls. */
public class o_2 {
}
