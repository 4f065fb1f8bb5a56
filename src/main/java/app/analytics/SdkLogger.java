package app.analytics;

import android.util.Log;

/** Stand-in for the analytics SDK's logger: errors go to the Android log. */
public final class SdkLogger {
    public static final SdkLogger instance = new SdkLogger();

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
