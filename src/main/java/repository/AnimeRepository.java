package repository;

import config.ConfigProvider;

import data.local.dao.AnimeDao;
import data.local.dao.MovieDao;

import network.ApiService;
import kd.SubscriptionHandle;
import com.torbetix.data.local.entity.Media;

import settings.SettingsProvider;

/** The anime titles: their backend requests and local tables. */
public class AnimeRepository {

    public final ApiService apiService;
    public final MovieDao mediaDao;
    public final AnimeDao animeDao;
    public final ApiService animeService;
    /** Credits (the TMDB-shaped API). */
    public final ApiService tmdbApi;
    public final SettingsProvider settingsManager;
    public final ConfigProvider configProvider;

    public AnimeRepository(ApiService apiService, MovieDao mediaDao, AnimeDao animeDao, ApiService animeService,
            SettingsProvider settingsManager, ConfigProvider configProvider) {
        this.apiService = apiService;
        this.mediaDao = mediaDao;
        this.animeDao = animeDao;
        this.animeService = animeService;
        this.tmdbApi = animeService;
        this.settingsManager = settingsManager;
        this.configProvider = configProvider;
    }

    /** The playing anime's details (its seasons) for the player's episode panel, with the current settings' code. */
    public SubscriptionHandle<Media> getMediaDetail(String id) {
        return apiService.getAnime(id, settingsManager.getSettings().apiKey);
    }

    /** An anime's details, by its id, with the current settings' code. */
    public SubscriptionHandle<Media> getAnimeDetails(String id) {
        return apiService.getAnime(id, settingsManager.getSettings().apiKey);
    }

    /** An anime's details (the featured card's name for getAnimeDetails). */
    public SubscriptionHandle<Media> fetchDetails(String id) {
        return getAnimeDetails(id);
    }

    /** An anime episode with its videos, by its id (animes/episodeshow), with the current settings' code. */
    public SubscriptionHandle<plans.PlansResponse> getEpisodeById(String id) {
        return apiService.getAnimeEpisodeIMDB(id, settingsManager.getSettings().apiKey);
    }
}
