package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.torbetix.util.AppUtils;

import java.util.Locale;

import settings.SettingsProvider;

/**
 * The app's module: the values the providers take from the application and its settings. The
 * stores that the providers build without arguments read the application's "Preferences" file
 * through {@link #preferences()}.
 */
public class AppModule {

    public static final String PREFERENCES = "Preferences";

    private static Application application;

    public AppModule(Application app) {
        application = app;
    }

    public static boolean hasApplication() {
        return application != null;
    }

    public static SharedPreferences preferences() {
        return application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public String provideBaseUrl() {
        return AppUtils.getBaseUrl();
    }

    /** The backend's api key, from the settings it last sent. */
    public String provideApiKey() {
        return new SettingsProvider(preferences()).getSettings().apiKey;
    }

    public String provideUserAgent() {
        return new SettingsProvider(preferences()).getSettings().getUserAgent();
    }

    public String provideAppLocale() {
        return Locale.getDefault().getLanguage();
    }
}
