package managers;

import android.content.SharedPreferences;

/** The store behind the app's theme preferences; the screens get it by injection and read nothing from it. */
public class ThemeProvider {

    public final SharedPreferences prefs;

    public ThemeProvider(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
