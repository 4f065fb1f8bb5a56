package app.comments;

import config.ConfigProvider;
import settings.SettingsProvider;

/**
 * The signed-in state the episode comment dialogs read: getState().getData() is the user's access
 * token (null when signed out, so the dialog asks to log in), getState().value the API code the
 * comment endpoints take.
 */
public class CommentSession {
    public final ConfigProvider auth;
    public final SettingsProvider settings;

    public CommentSession(ConfigProvider auth, SettingsProvider settings) {
        this.auth = auth;
        this.settings = settings;
    }

    public State getState() {
        return new State(auth.getAuthToken().getAccessToken(), settings.getSettings().apiToken);
    }

    public static class State {
        public final String data;
        public final String value;

        public State(String data, String value) {
            this.data = data;
            this.value = value;
        }

        public String getData() {
            return data;
        }
    }
}
