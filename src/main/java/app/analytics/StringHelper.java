package app.analytics;

import java.util.Locale;

/** String checks of the analytics client. */
public final class StringHelper {
    private StringHelper() {}

    /** True for null or for text that is only whitespace. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A missing name stands for the default instance; names are compared case-insensitively. */
    public static String normalizeInstanceName(String name) {
        return (isEmpty(name) ? "$default_instance" : name).toLowerCase(Locale.ROOT);
    }
}
