package logging;

import sl.a_2;

/** The app's Timber logger (sl.a_2) under the names the code reads it by. */
public final class AppLogger {
    public static final a_2.a_3 logger = a_2.a;
    public static final a_2.a_3 instance = a_2.a;
    public static final a_2.a_3 DEFAULT = a_2.a;
    public static final a_2.a_3 tree = a_2.a;

    private AppLogger() {
    }

    public static a_2.b_2 logger(String tag) {
        return a_2.a(tag);
    }
}
