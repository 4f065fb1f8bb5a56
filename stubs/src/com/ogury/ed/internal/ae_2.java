package com.ogury.ed.internal;

/** Stand-in for an internal of the Ogury SDK ae_2 (not served here): only what the app calls. */
public class ae_2 {
}
