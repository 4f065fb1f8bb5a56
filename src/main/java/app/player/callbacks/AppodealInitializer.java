/*
 * Initializes the Appodeal SDK for the player activity, taking the app key from the current
 * settings and the ad types from i.
 */
package app.player.callbacks;

import com.appodeal.ads.Appodeal;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import settings.SettingsProvider;

public final class AppodealInitializer {

    public static void initAppodeal(final SettingsProvider settingsProvider, final EasyPlexMainPlayer easyPlexMainPlayer, final int i) {
        Appodeal.initialize(easyPlexMainPlayer, settingsProvider.getSettings().getAppodealKey(), i);
    }
}
