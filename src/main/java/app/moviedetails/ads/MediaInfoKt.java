/*
 * Static helper that returns the runtime setting from a config holder's current settings.
 */
package app.moviedetails.ads;

import config.AppConfigHolder;

public final class MediaInfoKt {

    public static int getRuntime(AppConfigHolder configHolder) {
        return configHolder.getSettings().getRuntime();
    }
}
