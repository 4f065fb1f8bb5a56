package com.appnext.core;

/** Stand-in for the Appnext SDK's AppnextAdCreativeType (not served here): only what the app calls. */
public enum AppnextAdCreativeType {
    ALL
}
