package settings;

import android.content.SharedPreferences;

import ads.AdsResponse;

import com.google.gson.Gson;
import com.torbetix.util.AppUtils;

/**
 * The server's settings and ads config, kept as JSON in the app's SharedPreferences so that every
 * screen (and the next start) reads what the splash screen last loaded. Before the first load the
 * getters answer an empty response, never null, as the callers read them without checks, with the
 * app's own API code.
 */
public class SettingsProvider {

    public static final String KEY_SETTINGS = "settings";
    public static final String KEY_ADS = "ads";

    public static final Gson GSON = new Gson();

    public final SharedPreferences prefs;

    public SettingsProvider(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void saveSettings(SettingsResponse settings) {
        write(KEY_SETTINGS, settings);
    }

    public void saveConfig(AdsResponse config) {
        write(KEY_ADS, config);
    }

    /** The stored settings; their API code is the app's own (AppUtils.getApiCode) while they carry none. */
    public SettingsResponse getSettings() {
        SettingsResponse settings = read(KEY_SETTINGS, SettingsResponse.class);
        if (settings.apiKey == null) {
            settings.apiKey = AppUtils.getApiCode();
        }
        return settings;
    }

    /** The same settings, read where the code calls them the holder, the preferences or the provided value. */
    public SettingsResponse get() {
        return getSettings();
    }

    public SettingsResponse holder() {
        return getSettings();
    }

    public SettingsResponse getPreferences() {
        return getSettings();
    }

    /** The signed-in user, kept beside the settings in the same preferences (see ConfigProvider). */
    public app.model2.UserProfile getUserInfo() {
        return new config.ConfigProvider(prefs).getUser();
    }

    /** The signed-in user's auth token, from the same preferences (see TokenManager). */
    public app.model2.AuthToken getToken() {
        return new config.ConfigProvider(prefs).getToken();
    }

    public AdsResponse getConfig() {
        return read(KEY_ADS, AdsResponse.class);
    }

    public void clear() {
        prefs.edit().remove(KEY_SETTINGS).remove(KEY_ADS).apply();
    }

    public final void write(String key, Object value) {
        prefs.edit().putString(key, value == null ? null : GSON.toJson(value)).apply();
    }

    public final <T> T read(String key, Class<T> type) {
        T value = GSON.fromJson(prefs.getString(key, "{}"), type);
        try {
            return value != null ? value : type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
