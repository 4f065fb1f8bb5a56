/*
 * Backs the genre browsing screens with paged lists and genre-name requests. The constructor
 * builds ten paged LiveData lists at once, one per data source factory, and all of them share
 * pagedListConfig. Several fields are second names for the same LiveData objects. getMovies() maps
 * the type string to a paged list through GenresPagingFunction. loadGenres and fetchGenres send
 * the same genres request but post to different LiveData, and their subscriptions go to
 * disposables, which onCleared passes to c().
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.torbetix.data.model.genres.GenresByID;

import app.ads2.SchedulerUtil;
import app.paging3.MediaFeedDataSourceFactory;
import app.paging3.MediaListDataSourceFactory;
import app.paging3.MediaPageDataSourceFactory;
import app.paging3.MediaRemoteDataSourceFactory;
import app.paging3.MediaSearchDataSourceFactory;

import callbacks.GenresPagingFunction;

import media.paging.MediaPageSourceAlphaFactory;
import media.paging.MediaPageSourceBetaFactory;
import media.paging.MediaPageSourceDeltaFactory;
import media.paging.MediaPageSourceEpsilonFactory;
import media.paging.MediaPageSourceGammaFactory;

import network.ApiService;

import repository.MediaRepository;

import settings.SettingsProvider;

/**
 * Browsing by genre: the genre names, the movies (genres and grid tabs) and the series (filter tab, filter*)
 * of all genres in each sort order (paged), and the paged lists GenresPagingFunction builds for the genre or
 * home list picked in genreId or type.
 */
public class GenresViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final ApiService apiService;
    public final SettingsProvider settingsProvider;
    public final ld.a_2 disposables = new ld.a_2(0);

    /**
     * 12 items per page with no placeholders, and a page is fetched once the reader is within 12
     * items of the loaded end; recentPagedListConfig holds the same values.
     */
    public final PagedList.Config pagedListConfig =
            new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).build();
    public final PagedList.Config recentPagedListConfig =
            new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).build();

    /** The genre picked; GenresPagingFunction turns it into a paged list. */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();
    /** The home list picked ("popularmovies", "latestseries"...), shown by getMovies(). */
    public final MutableLiveData<String> type = new MutableLiveData<>();

    /**
     * Two targets for one request, so the genres tab and the grid and filter tabs each observe
     * their own copy and do not see each other's loads.
     */
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genresList = new MutableLiveData<>();

    public final LiveData<PagedList<Object>> allGenres;
    /**
     * The same LiveData as allGenres, so observers of either name share its pages.
     */
    public final LiveData<PagedList<Object>> allGenresPaged;
    public final LiveData<PagedList<Object>> filterAllGenresPaged;
    public final LiveData<PagedList<Object>> filterLatestAddedPaged;
    public final LiveData<PagedList<Object>> filterByRatingPaged;
    public final LiveData<PagedList<Object>> filterByYearPaged;
    public final LiveData<PagedList<Object>> filterByViewsPaged;
    /** The movies' sorted lists under the names the genre dialog and sort listeners read. */
    public final LiveData<PagedList<Object>> latestAddedPaged, byRatingPaged, byYearPaged, byViewsPaged;
    /**
     * Each is assigned in the constructor together with its Paged partner, so both names point at
     * one LiveData.
     */
    public final LiveData<PagedList<Object>> latestAdded, byRating, byYear, byViews;

    /**
     * LivePagedListBuilder is used raw here, so each build() result goes into a
     * LiveData<PagedList<Object>> field unchecked; the annotation only silences that warning and
     * adds no check at run time.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public GenresViewModel(MediaRepository mediaRepository, ApiService apiService, SettingsProvider settingsProvider) {
        this.mediaRepository = mediaRepository;
        this.apiService = apiService;
        this.settingsProvider = settingsProvider;
        // All ten builds happen while the view model is constructed, but a built LiveData starts
        // its first page load only when it gets an active observer, so lists nobody observes fetch
        // nothing.
        allGenres = new LivePagedListBuilder(new MediaPageSourceAlphaFactory(apiService, settingsProvider), pagedListConfig).build();
        allGenresPaged = allGenres;
        // The chained assignment gives latestAdded and latestAddedPaged the same LiveData; the
        // next three lines pair their fields the same way.
        latestAdded = latestAddedPaged = new LivePagedListBuilder(new MediaPageSourceBetaFactory(apiService, settingsProvider), pagedListConfig).build();
        byRating = byRatingPaged = new LivePagedListBuilder(new MediaPageSourceGammaFactory(apiService, settingsProvider), pagedListConfig).build();
        byViews = byViewsPaged = new LivePagedListBuilder(new MediaPageSourceDeltaFactory(apiService, settingsProvider), pagedListConfig).build();
        byYear = byYearPaged = new LivePagedListBuilder(new MediaPageSourceEpsilonFactory(apiService, settingsProvider), pagedListConfig).build();
        // The filter lists come from a separate set of factories, so their pages and scroll
        // positions are independent of the lists built above.
        filterAllGenresPaged = new LivePagedListBuilder(new MediaPageDataSourceFactory(apiService, settingsProvider), pagedListConfig).build();
        filterLatestAddedPaged = new LivePagedListBuilder(new MediaListDataSourceFactory(apiService, settingsProvider), pagedListConfig).build();
        filterByRatingPaged = new LivePagedListBuilder(new MediaFeedDataSourceFactory(apiService, settingsProvider), pagedListConfig).build();
        filterByViewsPaged = new LivePagedListBuilder(new MediaSearchDataSourceFactory(apiService, settingsProvider), pagedListConfig).build();
        filterByYearPaged = new LivePagedListBuilder(new MediaRemoteDataSourceFactory(apiService, settingsProvider), pagedListConfig).build();
    }

    /**
     * Only logs the message; the target LiveData keeps whatever it held before the failed request.
     */
    public static void onError(GenresViewModel model, Throwable throwable) {
        sl.a_2.a.d("In onError()%s", throwable.getMessage());
    }

    /** The paged list of the home list in type. */
    @SuppressWarnings("unchecked")
    public LiveData<PagedList<Object>> getMovies() {
        // Each call returns a new switchMap LiveData, so observers of separate calls do not share
        // one. Each change to type swaps in the paged list GenresPagingFunction returns for the
        // new value.
        return Transformations.switchMap(type, new GenresPagingFunction(this, 0));
    }

    /**
     * The API key is read when the call is made. The answer is set with setValue, so the chain
     * from applyScheduler has to deliver on the main thread.
     */
    private void loadInto(MutableLiveData<GenresByID> target) {
        kd.h_2<GenresByID> single = SchedulerUtil.applyScheduler(
                apiService.getGenres(settingsProvider.getSettings().apiKey).g(be.a_2.b));
        disposables.b(single.e(target::setValue, throwable -> onError(this, throwable)));
    }

    /** The genre names, for the genres tab. */
    public void loadGenres() {
        loadInto(genresLiveData);
    }

    /** The genre names, for the grid and filter tabs. */
    public void fetchGenres() {
        loadInto(genresList);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after the superclass call, on the container holding the genre requests from
        // loadInto.
        disposables.c();
    }
}
