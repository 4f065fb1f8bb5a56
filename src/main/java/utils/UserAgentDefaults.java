package utils;

import app.constants.AppConstants;

/**
 * The user agents the download settings offer. The first entry is the fallback when the system
 * gives none: the app's own (the runtime's http.agent).
 */
public final class UserAgentDefaults {

    /** One choice: the user-agent string sent with download requests. */
    public static final class Entry {
        public final String value;

        public Entry(String value) {
            this.value = value;
        }
    }

    public static final Entry[] entries = {new Entry(AppConstants.USER_AGENT)};

    private UserAgentDefaults() {
    }
}
