package app.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics service's event calls (no analytics service is reachable here): the
 * events a screen reports are not sent anywhere.
 */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    /** A downloaded title started playing. */
    public static void trackPlay(Context context) {
    }

    /** A trailer preview was opened. */
    public static void logTrailerOpened(Context context) {
    }
}
