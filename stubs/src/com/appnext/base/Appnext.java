package com.appnext.base;

import android.content.Context;

/** Stand-in for the Appnext SDK's Appnext (not served here): initialising does nothing. */
public final class Appnext {
    private Appnext() {}

    public static void init(Context context) {
    }
}
