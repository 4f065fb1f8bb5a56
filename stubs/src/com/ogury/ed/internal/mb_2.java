package com.ogury.ed.internal;

/** Stand-in for an internal of the Ogury SDK, mb_2 (not served here): a type only. */
public final class mb_2 {
    private mb_2() {}
}
