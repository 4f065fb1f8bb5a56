/*
 * Runs a search through the repository's main API, routing the response to searchResultsLiveData
 * and failures to a CallbackDispatcher built on this view model. search() takes no query argument.
 * Its only input is the search key read from the settings manager at call time, so repeated calls
 * with unchanged settings send the same request.
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads.CallbackDispatcher;

import app.ads2.LiveDataMapper;
import app.ads2.SchedulerUtil;

import kd.h_2;

import ld.a_2;

import plans.PlansResponse;

import repository.MediaRepository;

public class SearchViewModel extends ViewModel {
    public final MediaRepository repository;
    public final a_2 disposables = new a_2(0);
    public final MutableLiveData<PlansResponse> searchResultsLiveData;

    public SearchViewModel(MediaRepository repository) {
        this.repository = repository;
        searchResultsLiveData = new MutableLiveData<>();
    }

    public void search() {
        h_2 single = SchedulerUtil.applyScheduler(
                repository.mainApi.search(repository.settingsManager.getSettings().getSearchKey()).g(be.a_2.b));
        disposables.b(single.e(LiveDataMapper.create(searchResultsLiveData, searchResultsLiveData, 7),
                new CallbackDispatcher(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        sl.a_2.a.d("SearchViewModel Cleared");
    }
}
