package repository;

import app.model2.UserProfile;

import config.ConfigProvider;

import kd.h_2;

import network.ApiService;

/** The signed-in user's requests: favourites and watchlist, login, register and account. */
public class FavoriteRepository {

    public final ApiService api;

    public final ApiService apiService;

    public final ApiService service;

    /** The watchlist of the featured row. */
    public final ApiService remote;

    public final ConfigProvider configProvider;

    public ApiService authRepo;

    public FavoriteRepository(ApiService api, ConfigProvider configProvider, ApiService remote) {
        this.api = api;
        this.apiService = api;
        this.service = api;
        this.configProvider = configProvider;
        this.remote = remote;
    }

    /** Puts the movie on the user's online watchlist. */
    public h_2<app.model3.AccountResponse> addToWatchlist(String id) {
        return api.addToWatchlist(id);
    }

    /** Puts the anime on the user's online favourites. */
    public h_2<app.model3.AccountResponse> addFavourite(String id) {
        return api.addAnimeToFavorites(id);
    }

    /** Takes the anime off the user's online favourites. */
    public h_2<app.model3.AccountResponse> deleteFavorite(String id) {
        return api.deleteFavorite(id);
    }

    /** Takes the movie off the user's online watchlist. */
    public h_2<app.model3.AccountResponse> removeFromWatchlist(String id) {
        return api.removeMovieFromWatchlist(id);
    }

    /** Cancels the user's PayPal subscription. */
    public h_2<UserProfile> getPaypalPlans() {
        return api.cancelPaypalSubscription();
    }

    /** Cancels the user's Stripe subscription. */
    public h_2<UserProfile> getStripePlans() {
        return api.cancelSubscription();
    }
}
