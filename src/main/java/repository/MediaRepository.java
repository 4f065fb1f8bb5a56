package repository;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Series;
import com.torbetix.data.local.entity.Stream;
import com.torbetix.data.model.report.Report;


import data.local.dao.AnimeDao;
import data.local.dao.DownloadDao;
import data.local.dao.HistoryDao;
import data.local.dao.MovieDao;
import data.local.dao.ResumeDao;
import data.local.dao.SeriesDao;
import data.local.dao.StreamDao;
import kd.h_2;
import kd.SubscriptionHandle;
import androidx.lifecycle.LiveData;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.data.model.media.Resume;
import network.ApiService;
import remote.RemoteService;
import settings.SettingsProvider;
import sync.SyncApi;

/**
 * The app's data: the backend's services, each over its own client, and the local tables. The
 * screens and view models call the services directly through the fields below.
 */
public class MediaRepository {

    public final MovieDao mediaDao;
    public final DownloadDao downloadDao;
    public final HistoryDao historyDao;
    /** The history DAO under the name HistorySaveAction reads. */
    public final HistoryDao dao;
    public final StreamDao streamDao;
    public final ResumeDao resumeDao;
    public final SeriesDao seriesDao;
    public final AnimeDao animesDao;

    /** The home feed, genres, related titles and resume points. */
    public final ApiService api;
    public final ApiService apiService;
    public final ApiService mainApi;
    public final ApiService seriesApi;
    public final ApiService service;
    /** The subtitle files of episodes. */
    public final ApiService subtitleService;
    /** The subtitle search (the subtitles API). */
    public final ApiService openSubsApi;
    /** Credits and external ids (the TMDB-shaped API). */
    public final ApiService creditsApi;
    public final ApiService countryService;
    public final ApiService pagingService;
    /** The purchase-code check. */
    public final SyncApi sessionApi;
    public final RemoteService remote;

    public final SettingsProvider settingsManager;
    public final SettingsProvider configProvider;
    public final SettingsProvider settings;

    public final String baseUrl;
    /** The purchase code the licence checks send. */
    public final String sessionToken;
    public final String countryCode;

    public MediaRepository(MovieDao mediaDao, DownloadDao downloadDao, ApiService apiService, ApiService mainApi,
            ApiService seriesApi, HistoryDao historyDao, StreamDao streamDao, ResumeDao resumeDao,
            SeriesDao seriesDao, AnimeDao animesDao, SyncApi sessionApi, ApiService service,
            ApiService subtitleService, ApiService openSubsApi, SettingsProvider settingsManager,
            ApiService pagingService, SyncApi syncApi, String baseUrl, String apiKey, ApiService countryService,
            ApiService creditsApi, RemoteService remote, ApiService api) {
        this.mediaDao = mediaDao;
        this.downloadDao = downloadDao;
        this.apiService = apiService;
        this.mainApi = mainApi;
        this.seriesApi = seriesApi;
        this.historyDao = historyDao;
        this.dao = historyDao;
        this.streamDao = streamDao;
        this.resumeDao = resumeDao;
        this.seriesDao = seriesDao;
        this.animesDao = animesDao;
        this.sessionApi = sessionApi;
        this.service = service;
        this.subtitleService = subtitleService;
        this.openSubsApi = openSubsApi;
        this.settingsManager = settingsManager;
        this.configProvider = settingsManager;
        this.settings = settingsManager;
        this.pagingService = pagingService;
        this.baseUrl = baseUrl;
        this.sessionToken = apiKey;
        this.countryCode = apiKey;
        this.countryService = countryService;
        this.creditsApi = creditsApi;
        this.remote = remote;
        this.api = api;
    }

    /** A series' details, by its id, with the current settings' code. */
    public h_2<Media> findMediaById(String id) {
        return seriesApi.getSeries(id, settingsManager.getSettings().apiKey);
    }

    /** A series' details, by its id (the screens' name for findMediaById). */
    public h_2<Media> getDetails(String id) {
        return findMediaById(id);
    }

    /** A series' details, by its id (the featured card's name for findMediaById). */
    public h_2<Media> fetchInfo(String id) {
        return findMediaById(id);
    }

    /** A movie's details, by its id, with the given code. */
    public h_2<Media> getMovieDetails(String id, String code) {
        return apiService.loadMovieSource(id, code);
    }

    /** A live stream's details, by its id, with the given code. */
    public h_2<Media> getStreamingDetails(String id, String code) {
        return apiService.findStreamById(id, code);
    }

    /** An episode's comments, by its id, with the given code. */
    /** An anime episode's comments (the episode menu's comment dialog). */
    public h_2<details.MediaDetailResponse> loadAnimeComments(Integer id, String code) {
        return apiService.getEpisodeAnimeComments(id, code);
    }

    /** A series episode's comments (the episode menu's comment dialog). */
    public h_2<plans.PlansResponse> loadComments(Integer id, String code) {
        return apiService.getEpisodeComments(id, code);
    }

    public h_2<plans.PlansResponse> getEpisodeComments(Integer id, String code) {
        return apiService.getEpisodeComments(id, code);
    }

    /** A series' details, by its id (the series screen's name for findMediaById). */
    public h_2<Media> getValleVo(String id) {
        return findMediaById(id);
    }

    /** The resume point stored on this device for a movie, by its tmdb id (null when none). */
    public androidx.lifecycle.LiveData<com.torbetix.data.model.media.Resume> getResumeByMovieId(int tmdbId) {
        return resumeDao.getByTmdbId(tmdbId);
    }

    /** A series episode with its videos, by its id (series/episodeshow), with the current settings' code. */
    public h_2<plans.PlansResponse> getEpisodeById(String id) {
        return getEpisodeStream(id, settingsManager.getSettings().apiKey);
    }

    /** A series episode with its videos, by its id (series/episodeshow), with the given code. */
    public h_2<plans.PlansResponse> getEpisodeStream(String episodeId, String code) {
        return apiService.getSeriesEpisodeTMDBDetail(episodeId, code);
    }

    /** Reports a problem with a title; the backend keeps the title and message. */
    public h_2<Report> report(String code, String title, String message) {
        return api.report(code, title, message);
    }

    /** Whether the series is on the local My List. */
    public boolean isFavorite(int id) {
        return seriesDao.exists(id);
    }

    public boolean isInWatchlist(int id) {
        return seriesDao.exists(id);
    }

    /** Whether the anime is on the local My List. */
    public boolean hasFavorite(int id) {
        return animesDao.exists(id);
    }

    public boolean isAnimeInWatchlist(int id) {
        return animesDao.exists(id);
    }

    /** Takes a movie off My List. */
    public void removeMedia(Media media) {
        mediaDao.delete(media);
    }

    /** Puts a series on My List. */
    public void addSerie(Series series) {
        seriesDao.insert(series);
    }

    /** Takes a series off My List. */
    public void removeSeries(Series series) {
        seriesDao.delete(series);
    }

    /** Takes a stream off My List. */
    public void removeStream(Stream stream) {
        streamDao.delete(stream);
    }

    /** The player's calls: genres, details, subtitles source and resume points. */
    public SubscriptionHandle<GenresByID> getGenreList() {
        return apiService.getGenres(settingsManager.getSettings().apiKey);
    }

    public SubscriptionHandle<Media> getSerieDetail(String id) {
        return apiService.getSeries(id, settingsManager.getSettings().apiKey);
    }

    public SubscriptionHandle<Media> getMovie(String id, String code) {
        return apiService.loadMovieSource(id, code);
    }

    public SubscriptionHandle<Resume> getResume(String id, String code) {
        return apiService.getResumeById(id, code);
    }

    public LiveData<Resume> getResumeById(int tmdb) {
        return resumeDao.getByTmdbId(tmdb);
    }

    public SubscriptionHandle<Resume> saveResume(String code, Integer userId, String tmdb, int window, int position,
            int duration, String deviceId) {
        return apiService.sendResume(code, userId, tmdb, window, position, duration, deviceId);
    }
}
