/*
 * Holds six a_2 values and, on each get(), calls get() on all six in field order, passing the
 * results straight into a new AnimeRepository.
 */
package repositories;

import config.ConfigProvider;
import data.local.dao.AnimeDao;
import data.local.dao.MovieDao;
import fe.a_2;
import network.ApiService;
import repository.AnimeRepository;
import settings.SettingsProvider;

public final class AnimeRepository_Factory implements bc.d_2<AnimeRepository> {

    private final a_2<ApiService> apiService;
    private final a_2<MovieDao> mediaDao;
    private final a_2<AnimeDao> animeDao;
    /**
     * A second ApiService slot, separate from apiService; AnimeRepository stores it as both
     * animeService and tmdbApi.
     */
    private final a_2<ApiService> animeService;
    private final a_2<SettingsProvider> settingsManager;
    private final a_2<ConfigProvider> configProvider;

    public AnimeRepository_Factory(a_2<ApiService> apiService, a_2<MovieDao> mediaDao, a_2<AnimeDao> animeDao,
            a_2<ApiService> animeService, a_2<SettingsProvider> settingsManager, a_2<ConfigProvider> configProvider) {
        this.apiService = apiService;
        this.mediaDao = mediaDao;
        this.animeDao = animeDao;
        this.animeService = animeService;
        this.settingsManager = settingsManager;
        this.configProvider = configProvider;
    }

    @Override
    public AnimeRepository get() {
        // Nothing is cached, so every get() builds a fresh repository and calls get() on each slot
        // again; arguments are evaluated left to right, matching the constructor's parameter
        // order.
        return new AnimeRepository(apiService.get(), mediaDao.get(), animeDao.get(), animeService.get(),
                settingsManager.get(), configProvider.get());
    }
}
