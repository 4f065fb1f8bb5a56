/*
 * Holds an anime details screen's data as LiveData and fills it from network requests. load()
 * subscribes to each request after SchedulerUtil.applyScheduler and posts the answer to the given
 * LiveData; failures only reach onError. Every request, and the watchlist removal task, is added
 * to one container, which onCleared passes to c() when the screen ends.
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.report.Report;

import app.ads2.SchedulerUtil;
import app.credits.CreditsResponse;

import plans.PlansResponse;

import repository.AnimeRepository;
import repository.MediaRepository;

import settings.SettingsProvider;

/** An anime's details screen: the title, its related titles, credits, comments and reports. */
public class AnimeViewModel extends ViewModel {

    public final AnimeRepository animeRepository;
    public final MediaRepository mediaRepository;
    /**
     * The same object as mediaRepository, kept under a second name.
     */
    public final MediaRepository repository;
    public final SettingsProvider settingsManager;
    public final ld.a_2 compositeDisposable = new ld.a_2(0);
    /**
     * The same container as compositeDisposable, not a second one, so subscriptions added under
     * either name end up together.
     */
    public final ld.a_2 disposables = compositeDisposable;
    /**
     * Pages of 12 items with no placeholders, and the next page is requested once the reader is
     * within 12 items of the loaded end.
     */
    public final PagedList.Config config =
            new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).build();

    public final MutableLiveData<Media> animeDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<PlansResponse> relatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> creditsLiveData = new MutableLiveData<>();
    public final MutableLiveData<PlansResponse> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportLiveData = new MutableLiveData<>();
    /** The season picked in the seasons spinner and in the episodes list. */
    public final MutableLiveData<String> selectedGroupId = new MutableLiveData<>();
    public final MutableLiveData<String> selectedSeason = new MutableLiveData<>();

    public AnimeViewModel(AnimeRepository animeRepository, MediaRepository mediaRepository, SettingsProvider settingsManager) {
        this.animeRepository = animeRepository;
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.settingsManager = settingsManager;
    }

    /**
     * Only logs the message, so the target LiveData keeps its previous value and observers see no
     * change on failure.
     */
    public static void onError(AnimeViewModel model, Throwable throwable) {
        sl.a_2.a.d("In onError()%s", throwable.getMessage());
    }

    /**
     * setValue may only be called on the main thread, so the chain returned by applyScheduler has
     * to deliver its answer there.
     */
    private <T> void load(kd.h_2<T> request, MutableLiveData<T> target) {
        kd.h_2<T> single = SchedulerUtil.applyScheduler(request.g(be.a_2.b));
        disposables.b(single.e(target::setValue, throwable -> onError(this, throwable)));
    }

    /** Takes the anime off the local watchlist, as the series screen's view model does for a series. */
    public void onAnimeRemoved(com.torbetix.data.local.entity.Animes anime) {
        sl.a_2.a.d("Anime Removed From Watchlist");
        // The task gets this view model and the anime, and is added to compositeDisposable like
        // the network requests.
        compositeDisposable.b(new rd.a_2(new callbacks.AnimeRemoveTask(this, anime, 1)).d(be.a_2.b).a());
    }

    public void loadAnimeDetail(String id) {
        // The API key is read from settings on each call, so a changed key applies to the next
        // request.
        load(mediaRepository.apiService.getAnime(id, settingsManager.getSettings().apiKey), animeDetailLiveData);
    }

    public void loadComments(int id) {
        load(mediaRepository.apiService.getAnimeDetailComments(id, settingsManager.getSettings().apiKey), commentsLiveData);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after the superclass call, on the single container that every request in this class
        // was added to.
        compositeDisposable.c();
    }
}
