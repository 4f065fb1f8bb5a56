/*
 * Returns whether the stored source preference equals the given text exactly.
 */
package app.trailer;

import settings.SettingsProvider;

public final class TrailerSourceUtil {
    public static boolean sourceMatches(SettingsProvider settingsProvider, String source) {
        return settingsProvider.getPreferences().getSource().equals(source);
    }
}
