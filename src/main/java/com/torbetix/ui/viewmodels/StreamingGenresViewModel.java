/*
 * Holds the paging setup and the selection values that a genre screen observes, and loads the
 * stream categories. loadGenres fetches the category list with the current settings' apiKey and
 * sets the result on genres. Its disposable goes to disposables, and onCleared calls c on that
 * object.
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.torbetix.data.model.genres.GenresByID;

import app.ads2.SchedulerUtil;

import repository.MediaRepository;

/**
 * Live streams by category, and the home lists of latest episodes: GenreMediaSwitch pages the
 * category in genreId or the list in type.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final ld.a_2 disposables = new ld.a_2(0);
    /**
     * Pages hold 12 items, another 12 are prefetched ahead, and there are no placeholders for rows
     * that are not loaded yet.
     */
    public final PagedList.Config config =
            new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).build();
    public final MutableLiveData<String> genreId = new MutableLiveData<>();
    public final MutableLiveData<String> type = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();

    public StreamingGenresViewModel(MediaRepository mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    /** The stream categories. */
    public void loadGenres() {
        kd.h_2<GenresByID> single = SchedulerUtil.applyScheduler(mediaRepository.apiService
                .getCategoriesList(mediaRepository.settingsManager.getSettings().apiKey).g(be.a_2.b));
        // setValue has to be called on the main thread. On failure, genres keeps its previous
        // value.
        disposables.b(single.e(genres::setValue, throwable -> sl.a_2.a.d("In onError()%s", throwable.getMessage())));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
