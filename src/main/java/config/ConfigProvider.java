package config;

import android.content.SharedPreferences;

import app.model2.AuthToken;
import app.model2.UserProfile;

import com.google.gson.Gson;

import tokens.TokenManager;

/**
 * The signed-in user: the auth token (see TokenManager) and the user profile, kept as JSON in
 * the same SharedPreferences. The screens read the token under several names.
 */
public class ConfigProvider extends TokenManager {

    public static final String KEY_USER = "user";

    public static final Gson GSON = new Gson();

    public ConfigProvider(SharedPreferences prefs) {
        super(prefs);
    }

    public AuthToken getAuthToken() {
        return getToken();
    }

    public AuthToken getAuth() {
        return getToken();
    }

    public AuthToken getAuthData() {
        return getToken();
    }

    public void setUser(UserProfile user) {
        prefs.edit().putString(KEY_USER, GSON.toJson(user)).apply();
    }

    public UserProfile getUser() {
        UserProfile user = GSON.fromJson(prefs.getString(KEY_USER, "{}"), UserProfile.class);
        user = user != null ? user : new UserProfile();
        if (user.getPremium() == null) {
            // A guest, or a profile stored without the flag, is not premium.
            user.setPremium(0);
        }
        return user;
    }

    public UserProfile getUserInfo() {
        return getUser();
    }

    /**
     * Readies the signed-in state before a premium title plays (MediaAccessObserver). The token and
     * the profile are read afresh from the preferences on every call, so nothing is loaded ahead.
     */
    public void prepare() {
    }

    /** Signs out locally: drops the token and the profile. */
    @Override
    public void clear() {
        super.clear();
        prefs.edit().remove(KEY_USER).apply();
    }
}
