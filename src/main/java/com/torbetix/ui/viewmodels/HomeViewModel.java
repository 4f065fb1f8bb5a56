/*
 * Holds the home feed and the suggestion answer as LiveData; sendSuggestion is the only request
 * started here. It builds its observer first, with a LiveDataPoster for success and a
 * HomeErrorConsumer for failure, subscribes it to the request, and then adds it to disposables,
 * which onCleared passes to c().
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.content.HomeContent;

import callbacks.HomeErrorConsumer;
import callbacks.LiveDataPoster;

import com.torbetix.data.model.suggestions.Suggest;

import repository.MediaRepository;

import settings.SettingsProvider;

/** The home feed: HomeFragment requests it through mediaRepository and posts it to plansLiveData. */
public class HomeViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final SettingsProvider settingsProvider;
    public final ld.a_2 disposables = new ld.a_2(0);
    public final MutableLiveData<HomeContent> plansLiveData = new MutableLiveData<>();
    public final MutableLiveData<Suggest> suggestionResult = new MutableLiveData<>();

    public HomeViewModel(MediaRepository mediaRepository, SettingsProvider settingsProvider) {
        this.mediaRepository = mediaRepository;
        this.settingsProvider = settingsProvider;
    }

    /** Posts the user's suggestion (sender, text); the server's answer goes to suggestionResult. */
    public void sendSuggestion(String title, String message) {
        // Kept in a variable so that the same object can be subscribed to the request and then
        // added to disposables.
        qd.d_2<Suggest> observer = new qd.d_2<>(new LiveDataPoster(suggestionResult, 7),
                new HomeErrorConsumer(this, 1), pd.a_2.c, pd.a_2.d);
        // The API key is read from settings when the suggestion is sent.
        mediaRepository.api.sendSuggest(settingsProvider.getSettings().apiKey, title, message)
                .g(be.a_2.b).d(jd.b_2.a()).b(observer);
        disposables.b(observer);
    }

    /**
     * Only logs the throwable's message; nothing is posted to any LiveData.
     */
    public static void onError(HomeViewModel model, Throwable throwable) {
        sl.a_2.a.d("In onError()%s", throwable.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
