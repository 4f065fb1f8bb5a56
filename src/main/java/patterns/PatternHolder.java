package patterns;

import android.util.Patterns;

/** Holds the compiled URL pattern, so that it is built once when the search screen first opens. */
public final class PatternHolder {
    public static final java.util.regex.Pattern pattern = Patterns.WEB_URL;

    private PatternHolder() {
    }
}
