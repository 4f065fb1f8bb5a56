package com.ogury.ed.internal;

/** Stand-in for an internal of the Ogury SDK cw (not served here): only what the app calls. */
public class cw {
}
