/*
 * Checks whether source equals the selected source in settings; a null source throws.
 */
package app.ads2;

import settings.SettingsProvider;

public final class SourceMatcher {
    public static boolean matches(SettingsProvider settings, String source) {
        return source.equals(settings.getSettings().getSelectedSource());
    }
}
