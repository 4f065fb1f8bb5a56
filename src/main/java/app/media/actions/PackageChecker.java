package app.media.actions;

import settings.SettingsProvider;

/** Which ad network the server's settings pick for the player's interstitials. */
public final class PackageChecker {
    private PackageChecker() {
    }

    public static boolean isNetwork(SettingsProvider settings, String network) {
        return network.equals(settings.getSettings().getInterstitialNetwork());
    }
}
