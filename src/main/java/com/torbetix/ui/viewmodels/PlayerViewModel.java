/*
 * Loads media records for the player through MediaRepository and sends them to mediaLiveData. Both
 * loaders first build a request. Each then passes the view model, the same integer 4, the request,
 * a mapper built from mediaLiveData and disposables to ViewModelBinder.bindViewModel. Because of
 * this, the two share one output, and a later response replaces whatever an earlier call showed.
 * onCleared runs the framework's cleanup before disposables.c().
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.player.callbacks.ViewModelBinder;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.GenresByID;

import app.episodes.EpisodeItem;

import app.ads2.LiveDataMapper;
import app.ads2.SchedulerUtil;

import kd.h_2;

import ld.a_2;

import plans.PlansResponse;

import repository.AnimeRepository;
import repository.MediaRepository;

import com.torbetix.data.model.MediaSource;

public class PlayerViewModel extends ViewModel {
    public final MediaRepository repository;
    public final AnimeRepository settings;
    public final a_2 disposables = new a_2(0);
    public final MutableLiveData<Media> mediaLiveData = new MutableLiveData<>();
    public final MutableLiveData<MediaSource> linksLiveData = new MutableLiveData<>();
    public final MutableLiveData<EpisodeItem> downloadLiveData = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<PlansResponse> resultLiveData = new MutableLiveData<>();

    public PlayerViewModel(MediaRepository repository, AnimeRepository settings) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = repository;
        this.settings = settings;
    }

    /**
     * Passes the message to d and then the throwable's cause to e; getCause() is null when the
     * throwable wraps no other exception.
     */
    public static void onError3(PlayerViewModel model, Throwable throwable) {
        sl.a_2.a_3 logger = sl.a_2.a;
        logger.d("In onError()%s", throwable.getMessage());
        logger.e(throwable.getCause(), "In onError()%s");
    }

    /**
     * Sends id and type to findStreamById on the main API unchanged and routes the result through
     * the binder into mediaLiveData.
     */
    public void loadStream(String id, String type) {
        h_2 single = SchedulerUtil.applyScheduler(repository.mainApi.findStreamById(id, type).g(be.a_2.b));
        ViewModelBinder.bindViewModel(this, 4, single, LiveDataMapper.create(mediaLiveData, mediaLiveData, 1), disposables);
    }

    /** The movie's details, with its subtitles, into mediaLiveData. */
    public void loadMovieSubtitles(String id, String code) {
        // Unlike loadStream, this goes through the repository's own getMovie rather than mainApi,
        // with id and code passed through as given.
        h_2 request = SchedulerUtil.applyScheduler(repository.getMovie(id, code).g(be.a_2.b));
        ViewModelBinder.bindViewModel(this, 4, request, LiveDataMapper.create(mediaLiveData, mediaLiveData, 1), disposables);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
