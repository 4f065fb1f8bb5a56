/*
 * Builds one object per get() call from a single upstream value. The constructor fixes a provider
 * id and an upstream dependency. get() first fetches that value, then switches on the id to cast
 * it to the Application, the Room database, an HttpClient, a Retrofit wrapper or a ConfigProvider
 * and derive the result. The preferences-backed results all read the one private file named by
 * AppModule.PREFERENCES. Ids 0 and 1 answer with the first installed package from a fixed list, or
 * null.
 */
package modules;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.room.Room;

import com.torbetix.data.local.EasyPlexDatabase;
import com.torbetix.util.AppUtils;

import app.di2.AppModule;
import cache.CacheStore;
import client.Retrofit;
import config.AppConfigHolder;
import config.ConfigProvider;
import http.HttpClient;
import http.ServiceFactory;
import managers.ThemeProvider;
import network.ApiService;
import network.AuthInterceptor;
import okhttp3.OkHttpClient;
import services.AdScheduler;
import services.AuthService;
import settings.SettingsProvider;
import tokens.TokenManager;

/**
 * One factory serves the bindings that need another binding (the application, the database, the
 * HTTP client, the Retrofit or the config store); providerId picks which object get() builds.
 */
public final class DependentProviderFactory implements bc.d_2 {

    /**
     * File name Room uses for the database that id 11 builds; a different name would open a
     * different database file.
     */
    public static final String DATABASE_NAME = "easyplex.db";

    /** Traffic-capture apps (id 0) and root managers (id 1) whose presence the screens check. */
    static final String[] SNIFFER_PACKAGES = {"com.guoshi.httpcanary", "app.greyshirts.sslcapture", "com.minhui.networkcapture"};
    /**
     * installedApp searches these in array order, so the first installed package in the list is
     * the one returned.
     */
    static final String[] ROOT_PACKAGES = {"com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser"};

    public final AppModule module;

    /**
     * Read once per get(); its value must be of the type the chosen id casts to, or get() throws
     * ClassCastException.
     */
    public final fe.a_2 dependency;

    /**
     * Selects the branch of get(); an id the switch does not list, such as 24, falls to the
     * default and yields a ConfigProvider.
     */
    public final int providerId;

    public DependentProviderFactory(AppModule module, fe.a_2 dependency, int providerId) {
        this.module = module;
        this.dependency = dependency;
        this.providerId = providerId;
    }

    @SuppressLint("HardwareIds")
    @Override
    public Object get() {
        // Fetched before the switch, so ids 8 and 10, which ignore the value, still call the
        // upstream get().
        Object value = dependency.get();
        switch (providerId) {
            case 0:
                return installedApp((Application) value, SNIFFER_PACKAGES);
            case 1:
                return installedApp((Application) value, ROOT_PACKAGES);
            case 2:
                return Settings.Secure.getString(((Application) value).getContentResolver(), Settings.Secure.ANDROID_ID);
            case 3:
                // An absent token yields the empty string, not null.
                return preferences(value).getString("fcm_token", "");
            case 5:
                return new CacheStore(preferences(value));
            case 6:
                return ((EasyPlexDatabase) value).animeDao();
            case 7:
                return new AppConfigHolder(preferences(value));
            case 8:
                return module.provideBaseUrl();
            case 10:
                return module.provideApiKey();
            case 11:
                // Each call builds a new database instance. fallbackToDestructiveMigration lets
                // Room drop and recreate tables when no migration covers a schema change, and
                // allowMainThreadQueries lifts Room's main-thread check.
                return Room.databaseBuilder((Application) value, EasyPlexDatabase.class, DATABASE_NAME)
                        .fallbackToDestructiveMigration().allowMainThreadQueries().build();
            case 12:
                return ((EasyPlexDatabase) value).movieDao();
            case 13: {
                // When the upstream value is not an HttpClient, a plain OkHttpClient with no
                // interceptors is used instead.
                OkHttpClient client = value instanceof HttpClient ? ((HttpClient) value).client : new OkHttpClient();
                return new Retrofit(ServiceFactory.retrofit(AppUtils.getBaseUrl(), client));
            }
            case 4:
                return ((Retrofit) value).create(AuthService.class);
            case 9:
                return ((Retrofit) value).create(AdScheduler.class);
            case 14:
                return ((EasyPlexDatabase) value).historyDao();
            case 15:
                return ((EasyPlexDatabase) value).downloadDao();
            case 16:
                // True only when the stored token has a non-null access token.
                return new TokenManager(preferences(value)).getToken().getAccessToken() != null;
            case 17:
                return ((EasyPlexDatabase) value).resumeDao();
            case 18:
                return ((EasyPlexDatabase) value).seriesDao();
            case 19: {
                // Signed-in requests: the interceptor adds the bearer token of the config store.
                OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor((ConfigProvider) value)).build();
                return ServiceFactory.retrofit(AppUtils.getBaseUrl(), client).create(ApiService.class);
            }
            case 20:
                return new SettingsProvider(preferences(value));
            case 21:
                return preferences(value);
            case 22:
                return new ThemeProvider(preferences(value));
            case 23:
                return ((EasyPlexDatabase) value).streamDao();
            default:
                return new ConfigProvider(preferences(value));
        }
    }

    private static SharedPreferences preferences(Object application) {
        // Every preferences-backed id opens this same private file, so a write through one
        // provider is seen by the others.
        return ((Application) application).getSharedPreferences(AppModule.PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The first of the packages that is installed, or null when none is. */
    static ApplicationInfo installedApp(Application app, String[] packages) {
        for (String name : packages) {
            try {
                // Returns on the first package found; a missing package throws
                // NameNotFoundException, and the loop moves on to the next name.
                return app.getPackageManager().getApplicationInfo(name, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        // Reached only when no listed package is installed, and also for an empty array.
        return null;
    }
}
