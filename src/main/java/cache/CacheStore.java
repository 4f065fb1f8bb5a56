package cache;

import android.content.SharedPreferences;

import settings.SettingsProvider;

/** The cached server config (settings and ads); signing out clears it with the other stores. */
public class CacheStore extends SettingsProvider {

    /** On the app's "Preferences" file, as the component's providers build it. */
    public CacheStore() {
        this(app.di2.AppModule.preferences());
    }

    public CacheStore(SharedPreferences prefs) {
        super(prefs);
    }
}
