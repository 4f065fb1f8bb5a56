package com.criteo.publisher.advancednative;

/** Stand-in for the Criteo SDK's CriteoNativeLoader (not served here): only what the app calls. */
public class CriteoNativeLoader {
}
