package com.my.tracker.obfuscated;

/** Stand-in for the myTracker SDK's q0_2 (not served here): only what the app calls. */
public class q0_2 {
}
