package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.credits.Cast;
import com.torbetix.data.model.media.Resume;
import com.torbetix.data.model.report.Report;

import app.ads2.SchedulerUtil;

import repository.MediaRepository;

import settings.SettingsProvider;

import tokens.TokenManager;

/** A movie's details screen, the movie screen opened from a push and the cast screen: the movie, its resume point,
 * related titles and credits, history and cast. */
public class MovieDetailViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final MediaRepository repository;
    public final SettingsProvider settings;
    public final TokenManager tokenManager;
    public final ld.a_2 compositeDisposable = new ld.a_2(0);
    public final ld.a_2 disposables = compositeDisposable;
    public final PagedList.Config config =
            new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).build();

    public final MutableLiveData<Media> movieDetail = new MutableLiveData<>();
    public final MutableLiveData<Resume> resumeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Cast> castDetail = new MutableLiveData<>();
    /** The cast member's external ids (facebook, instagram, twitter). */
    public final MutableLiveData<app.credits.CreditsResponse> castCredits = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    /** The cast member whose filmography is paged. */
    public final MutableLiveData<String> castId = new MutableLiveData<>();
    public final MutableLiveData<String> castersLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> slug = new MutableLiveData<>();
    public final MutableLiveData<Integer> movieId = new MutableLiveData<>();
    public final MutableLiveData<plans.PlansResponse> commentsLiveData = new MutableLiveData<>();
    /** The movie's related titles and its TMDB credits. */
    public final MutableLiveData<plans.PlansResponse> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<app.credits.CreditsResponse> creditsLiveData = new MutableLiveData<>();

    public MovieDetailViewModel(MediaRepository mediaRepository, SettingsProvider settings) {
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.settings = settings;
        this.tokenManager = new TokenManager(settings.prefs);
    }

    public static void onError(MovieDetailViewModel model, Throwable throwable) {
        sl.a_2.a.d("In onError()%s", throwable.getMessage());
    }

    public void setSlug(String slug) {
        this.slug.setValue(slug);
    }

    public void setMovieId(int id) {
        movieId.setValue(id);
    }

    /** The movie's details, posted to movieDetail. */
    public void loadMovie(int id) {
        kd.h_2<Media> single = SchedulerUtil.applyScheduler(mediaRepository.apiService
                .loadMovieSource(String.valueOf(id), settings.getSettings().apiKey).g(be.a_2.b));
        disposables.b(single.e(movieDetail::setValue, throwable -> onError(this, throwable)));
    }

    /** The titles related to the movie, posted to relatedLiveData. */
    public void loadRelated(int id) {
        kd.h_2<plans.PlansResponse> single = SchedulerUtil.applyScheduler(mediaRepository.apiService
                .getMediaRelateds(id, settings.getSettings().apiKey).g(be.a_2.b));
        disposables.b(single.e(relatedLiveData::setValue, throwable -> onError(this, throwable)));
    }

    /** The movie's credits by its TMDB id, posted to creditsLiveData. */
    public void loadCredits(int tmdbId) {
        kd.h_2<app.credits.CreditsResponse> single = SchedulerUtil.applyScheduler(mediaRepository.creditsApi
                .getMovieCredits(tmdbId, settings.getSettings().getTmdbApiKey()).g(be.a_2.b));
        disposables.b(single.e(creditsLiveData::setValue, throwable -> onError(this, throwable)));
    }

    /** The movie's comments, posted to commentsLiveData. */
    public void loadComments(int id) {
        kd.h_2<plans.PlansResponse> single = SchedulerUtil.applyScheduler(mediaRepository.apiService
                .getMovieComments(id, settings.getSettings().apiKey).g(be.a_2.b));
        disposables.b(single.e(commentsLiveData::setValue, throwable -> onError(this, throwable)));
    }

    /** Takes the movie off the local My List, off the main thread. */
    public void deleteFromFavorites(Media media) {
        compositeDisposable.b(new rd.a_2(new callbacks.MovieDetailTask(this, media, 1)).d(be.a_2.b).a());
    }

    /** Records the movie in the history table, off the main thread. */
    public void saveHistory(History history) {
        compositeDisposable.b(new rd.a_2(() -> mediaRepository.historyDao.insert(history)).d(be.a_2.b).a());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.c();
    }
}
