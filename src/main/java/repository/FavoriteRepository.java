package repository;

import config.ConfigProvider;

import network.ApiService;

/** The signed-in user's requests: favourites and watchlist, login, register and account. */
public class FavoriteRepository {

    public final ApiService api;

    public final ApiService apiService;

    /** The watchlist of the featured row. */
    public final ApiService remote;

    public final ConfigProvider configProvider;

    public ApiService authRepo;

    public FavoriteRepository(ApiService api, ConfigProvider configProvider, ApiService remote) {
        this.api = api;
        this.apiService = api;
        this.configProvider = configProvider;
        this.remote = remote;
    }
}
