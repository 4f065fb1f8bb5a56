package cache;

import android.content.SharedPreferences;

import settings.SettingsProvider;

/** The cached server config (settings and ads); signing out clears it with the other stores. */
public class CacheStore extends SettingsProvider {

    public CacheStore(SharedPreferences prefs) {
        super(prefs);
    }
}
