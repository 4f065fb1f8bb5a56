package tokens;

import android.content.SharedPreferences;

import app.model2.AuthToken;

/**
 * The signed-in user's auth token, kept in the app's SharedPreferences. getToken() answers a
 * token whose access token is null when nobody is signed in, which is what the callers test.
 */
public class TokenManager {

    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_REFRESH_TOKEN = "refresh_token";

    public final SharedPreferences prefs;

    /** On the app's "Preferences" file, as the component's providers build it. */
    public TokenManager() {
        this(app.di2.AppModule.preferences());
    }

    public TokenManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void saveToken(AuthToken token) {
        prefs.edit()
                .putString(KEY_ACCESS_TOKEN, token.getAccessToken())
                .putString(KEY_REFRESH_TOKEN, token.getRefreshToken())
                .apply();
    }

    public AuthToken getToken() {
        AuthToken token = new AuthToken();
        token.setAccessToken(prefs.getString(KEY_ACCESS_TOKEN, null));
        token.setRefreshToken(prefs.getString(KEY_REFRESH_TOKEN, null));
        return token;
    }

    public void clear() {
        prefs.edit().remove(KEY_ACCESS_TOKEN).remove(KEY_REFRESH_TOKEN).apply();
    }
}
