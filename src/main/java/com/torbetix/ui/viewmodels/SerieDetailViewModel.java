/*
 * Loads a series' media record, its findSeriesById data and its comments through MediaRepository,
 * each into its own LiveData, and removes a series from the watchlist. Each loader builds a
 * request and passes a poster for one target plus a SerieDetailErrorConsumer tagged with an
 * integer to the request's e method. It then hands what e returns to disposables. The API key is
 * read from SettingsProvider inside each keyed call; loadMedia passes none.
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.SerieDetailErrorConsumer;
import callbacks.SerieDetailTask;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Series;
import com.torbetix.data.model.report.Report;

import app.credits.CreditsResponse;

import app.ads2.LiveDataMapper;
import app.ads2.ObservableHelper;
import app.ads2.SchedulerUtil;

import kd.h_2;

import ld.a_2;

import settings.SettingsProvider;

import plans.PlansResponse;

import repository.MediaRepository;

public class SerieDetailViewModel extends ViewModel {
    public final MediaRepository repository;
    public final SettingsProvider settings;
    public final a_2 disposables = new a_2(0);
    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> episodesLiveData = new MutableLiveData<>();
    public final MutableLiveData<PlansResponse> favoritesLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    public final MutableLiveData<PlansResponse> seasonsLiveData;
    public final MutableLiveData<PlansResponse> commentsLiveData;
    public final MutableLiveData<PlansResponse> valleVoData;

    public SerieDetailViewModel(MediaRepository repository, SettingsProvider settings) {
        commentsLiveData = new MutableLiveData<>();
        seasonsLiveData = new MutableLiveData<>();
        valleVoData = new MutableLiveData<>();
        this.repository = repository;
        this.settings = settings;
    }

    public static void onError4(SerieDetailViewModel model, Throwable throwable) {
        sl.a_2.a.d("In onError()%s", throwable.getMessage());
    }

    /**
     * Fetches by id through the repository's findMediaById rather than an API object, posting into
     * mediaLiveData with error tag 0.
     */
    public void loadMedia(String id) {
        h_2 single = SchedulerUtil.applyScheduler(repository.findMediaById(id).g(be.a_2.b));
        disposables.b(single.e(LiveDataMapper.create(mediaLiveData, mediaLiveData, 8),
                new SerieDetailErrorConsumer(this, 0)));
    }

    /**
     * The series' comments (findSeriesById) for the series id given as episodeNumber, with the API
     * key read at call time. Results target seasonsLiveData.
     */
    public void loadSeason(int episodeNumber) {
        String apiKey = settings.getSettings().apiKey;
        h_2 single = SchedulerUtil.applyScheduler(
                repository.seriesApi.findSeriesById(episodeNumber, apiKey).g(be.a_2.b));
        // Error tag 3 here is the same one the comment loaders use.
        disposables.b(single.e(LiveDataMapper.create(seasonsLiveData, seasonsLiveData, 11),
                new SerieDetailErrorConsumer(this, 3)));
    }

    /** Fetches the series' comments into commentsLiveData (after a comment is sent). */
    public void loadComments(int id) {
        loadComments(id, commentsLiveData);
    }

    /** Fetches the series' comments into valleVoData (after a comment is deleted). */
    public void loadValleVo(int id) {
        loadComments(id, valleVoData);
    }

    /**
     * Both public comment loaders delegate here. Each call makes its own getSeriesComments
     * request, so loading the same id through loadComments and loadValleVo fetches twice and fills
     * two separate fields.
     */
    private void loadComments(int id, MutableLiveData<PlansResponse> target) {
        String apiKey = settings.getSettings().apiKey;
        h_2 single = SchedulerUtil.applyScheduler(
                repository.seriesApi.getSeriesComments(id, apiKey).g(be.a_2.b));
        disposables.b(single.e(LiveDataMapper.create(target, target, 11),
                new SerieDetailErrorConsumer(this, 3)));
    }

    /**
     * The log line is written before ObservableHelper.subscribe is reached, so it appears whether
     * or not the removal succeeds. The task receives this view model, the series and tag 0, and is
     * wrapped in rd.a_2.
     */
    public void removeFromWatchlist(Series series) {
        sl.a_2.a.d("Serie Removed From Watchlist");
        SerieDetailTask task = new SerieDetailTask(this, series, 0);
        ObservableHelper.subscribe(new rd.a_2(task), be.a_2.b, disposables);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
