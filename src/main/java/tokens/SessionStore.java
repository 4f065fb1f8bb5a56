package tokens;

import android.content.SharedPreferences;

import app.model2.AuthToken;

import config.ConfigProvider;

/** The session as the home screen reads it: the stored auth token. */
public class SessionStore extends ConfigProvider {

    /** On the app's "Preferences" file, as the component's providers build it. */
    public SessionStore() {
        this(app.di2.AppModule.preferences());
    }

    public SessionStore(SharedPreferences prefs) {
        super(prefs);
    }

    public AuthToken getSession() {
        return getToken();
    }
}
