/*
 * Builds one AppPreferences store lazily on the first call and returns that same store to every
 * later caller.
 */
package app.downloads;

import android.content.Context;

import app.preferences2.AppPreferences;
import app.preferences2.PreferencesStore;

/** Hands out the download manager's settings, one instance per process. */
public final class DownloadSettings {
    /**
     * Volatile, so the unlocked read in the double-checked lock sees the store only once it is
     * fully built.
     */
    private static volatile PreferencesStore preferences;

    private DownloadSettings() {
    }

    public static PreferencesStore getPreferences(Context context) {
        if (preferences == null) {
            synchronized (DownloadSettings.class) {
                if (preferences == null) {
                    // The application context is used, so the shared store never holds the
                    // caller's activity.
                    preferences = new AppPreferences(context.getApplicationContext());
                }
            }
        }
        return preferences;
    }
}
