package config;

import android.content.SharedPreferences;

import app.model2.UserProfile;

import settings.SettingsProvider;
import settings.SettingsResponse;

/** The user's profile and the server's settings, as the details screens read them together. */
public class AppConfigHolder extends ConfigProvider {

    public final SettingsProvider settings;

    public AppConfigHolder(SharedPreferences prefs) {
        super(prefs);
        settings = new SettingsProvider(prefs);
    }

    public UserProfile getProfile() {
        return getUser();
    }

    public SettingsResponse getSettings() {
        return settings.getSettings();
    }

    public ads.AdsResponse getConfig() {
        return settings.getConfig();
    }
}
