package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.content.HomeContent;

import repository.MediaRepository;

import settings.SettingsProvider;

/** The home feed: HomeFragment requests it through mediaRepository and posts it to plansLiveData. */
public class HomeViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final SettingsProvider settingsProvider;
    public final ld.a_2 disposables = new ld.a_2(0);
    public final MutableLiveData<HomeContent> plansLiveData = new MutableLiveData<>();

    public HomeViewModel(MediaRepository mediaRepository, SettingsProvider settingsProvider) {
        this.mediaRepository = mediaRepository;
        this.settingsProvider = settingsProvider;
    }

    public static void onError(HomeViewModel model, Throwable throwable) {
        sl.a_2.a.d("In onError()%s", throwable.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
