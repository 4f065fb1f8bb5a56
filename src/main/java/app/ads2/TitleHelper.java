/*
 * Returns the settings config's watch URL. The config is read first, and a null link resolver then
 * throws NullPointerException.
 */
package app.ads2;

import java.util.Objects;

import settings.SettingsProvider;
import resolver.LinkResolver;

public final class TitleHelper {
    public static String resolveTitle(SettingsProvider settingsProvider, LinkResolver linkResolver) {
        String str = settingsProvider.getConfig().getWatchUrl();
        Objects.requireNonNull(linkResolver);
        return str;
    }
}
