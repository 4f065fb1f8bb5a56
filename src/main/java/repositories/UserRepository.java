package repositories;

import network.ApiService;
import settings.SettingsProvider;

/** The app's settings, ads, plans and languages, read from the backend. */
public class UserRepository {

    public ApiService userApi;

    /** The languages list (the TMDB-shaped API). */
    public ApiService categoriesApi;

    public SettingsProvider settingsManager;

    public UserRepository(ApiService userApi) {
        this.userApi = userApi;
        this.categoriesApi = userApi;
    }
}
