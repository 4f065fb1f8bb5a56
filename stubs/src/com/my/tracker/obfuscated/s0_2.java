package com.my.tracker.obfuscated;

/** Stand-in for the myTracker SDK's s0_2 (not served here): only what the app calls. */
public class s0_2 {
}
