/*
 * Stores the settings config's video URL in the bundle under the key passed as str.
 */
package app.ads2;

import android.os.Bundle;

import settings.SettingsProvider;

public final class BundleHelper {
    public static void putVideoUrl(SettingsProvider settingsProvider, Bundle bundle, String str) {
        bundle.putString(str, settingsProvider.getConfig().getVideoUrl());
    }
}
