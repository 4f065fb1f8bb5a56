/*
 * Fetches genre data by id through the repository's main API and publishes it to
 * genresResultLiveData. loadNetworks reads the API key from the settings manager at call time and
 * builds the request. It then creates one observer from a poster for genresResultLiveData and a
 * NetworksErrorConsumer, and gives that same observer first to the request and then to
 * disposables. onCleared runs the framework's cleanup before calling disposables.c().
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import callbacks.LiveDataPoster;
import callbacks.NetworksErrorConsumer;

import com.torbetix.data.model.genres.GenresByID;

import app.ads2.LiveDataFactory;
import app.ads2.SchedulerUtil;

import kd.h_2;

import ld.a_2;

import qd.d_2;

import repository.MediaRepository;

public class NetworksViewModel extends ViewModel {
    public final a_2 disposables = new a_2(0);
    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> genresResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();
    /**
     * Paging setup: pages of 12 items, a first load hinted at 12, and the next page requested once
     * an access comes within 12 items of the loaded edge. Placeholders are disabled, so unloaded
     * rows are never shown as nulls.
     */
    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .setInitialLoadSizeHint(12)
            .build();
    public final MediaRepository repository;

    public NetworksViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    /**
     * Logs only the throwable's message, so the cause and stack trace are not written here.
     */
    public static void onError2(NetworksViewModel model, Throwable throwable) {
        sl.a_2.a.d("In onError()%s", throwable.getMessage());
    }

    public void loadNetworks() {
        h_2 single = SchedulerUtil.applyScheduler(
                repository.mainApi.getGenresById(repository.settingsManager.getSettings().apiKey).g(be.a_2.b));
        LiveDataPoster poster = LiveDataFactory.create(genresResultLiveData, genresResultLiveData, 26);
        NetworksErrorConsumer errorConsumer = new NetworksErrorConsumer(this, 1);
        d_2 observer = new d_2<>(poster, errorConsumer, pd.a_2.c, pd.a_2.d);
        single.b(observer);
        disposables.b(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
