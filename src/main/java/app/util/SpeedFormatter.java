package app.util;

import android.content.Context;
import android.text.format.DateUtils;

/** The time left of a download, as the download list shows it (h:mm:ss or mm:ss). */
public final class SpeedFormatter {

    private SpeedFormatter() {
    }

    public static String format(Context context, long seconds) {
        return DateUtils.formatElapsedTime(seconds);
    }
}
