package com.ogury.ed.internal;

/** Stand-in for an internal of the Ogury SDK mb_2 (not served here): only what the app calls. */
public class mb_2 {
}
