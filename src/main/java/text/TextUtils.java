package text;

/** String helpers of the PayPal query builders. */
public final class TextUtils {
    private TextUtils() {
    }

    /** The text without its leading and trailing whitespace. */
    public static String trim(String text) {
        return text.trim();
    }
}
