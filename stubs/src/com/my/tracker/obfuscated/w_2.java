package com.my.tracker.obfuscated;

/** Stand-in for the myTracker SDK's w_2 (not served here): only what the app calls. */
public class w_2 {
}
