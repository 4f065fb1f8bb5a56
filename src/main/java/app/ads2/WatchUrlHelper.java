/*
 * True when the config's watch URL is empty; a null URL throws NullPointerException.
 */
package app.ads2;

import settings.SettingsProvider;

public final class WatchUrlHelper {
    public static boolean hasNoWatchUrl(SettingsProvider settingsProvider) {
        return settingsProvider.getConfig().getWatchUrl().isEmpty();
    }
}
