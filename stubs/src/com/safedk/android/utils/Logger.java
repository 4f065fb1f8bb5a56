package com.safedk.android.utils;

import android.util.Log;

/** Stand-in for SafeDK's Logger hook (not served here): writes the app's trace lines to the Android log. */
public final class Logger {
    private Logger() {}

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
