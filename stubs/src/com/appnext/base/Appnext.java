package com.appnext.base;

/** Stand-in for the Appnext SDK's Appnext (not served here): only what the app calls. */
public class Appnext {
}
