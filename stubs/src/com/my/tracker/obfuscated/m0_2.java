package com.my.tracker.obfuscated;

/** Stand-in for the myTracker SDK's m0_2 (not served here): only what the app calls. */
public class m0_2 {
}
