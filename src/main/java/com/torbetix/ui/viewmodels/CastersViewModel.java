/*
 * Holds the casters list screen's dependencies, a paging config of 12-item pages, and the type
 * value that picks the list; the class starts no requests of its own.
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import network.ApiService;

import repository.MediaRepository;

import settings.SettingsProvider;

/** The casters list: ViewModelSearchFunction pages the list named in type. */
public class CastersViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final ApiService apiService;
    public final SettingsProvider settingsProvider;
    public final PagedList.Config config =
            new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).build();
    /**
     * Starts with no value, so anything switching on it produces nothing until a type is set.
     */
    public final MutableLiveData<String> type = new MutableLiveData<>();

    public CastersViewModel(MediaRepository mediaRepository, ApiService apiService, SettingsProvider settingsProvider) {
        this.mediaRepository = mediaRepository;
        this.apiService = apiService;
        this.settingsProvider = settingsProvider;
    }
}
