/*
 * Loads the upcoming list and a single upcoming title from ApiService, and publishes each in its
 * own LiveData. Both loads read apiKey from settingsProvider at call time, so a settings change
 * applies to the next load. Each disposable goes to disposables, and onCleared calls c on that
 * object. Repeated calls start new requests without ending earlier ones, so the last result to
 * arrive overwrites the others.
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torbetix.data.model.upcoming.Upcoming;

import app.ads2.SchedulerUtil;

import network.ApiService;

import plans.PlansResponse;

import repository.MediaRepository;

import settings.SettingsProvider;

/** The home row of upcoming titles. */
public class UpcomingViewModel extends ViewModel {

    public final MediaRepository mediaRepository;
    public final SettingsProvider settingsProvider;
    public final ApiService upcomingApi;
    public final ld.a_2 disposables = new ld.a_2(0);
    public final MutableLiveData<PlansResponse> upcomingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Upcoming> upcomingDetailLiveData = new MutableLiveData<>();

    public UpcomingViewModel(MediaRepository mediaRepository, SettingsProvider settingsProvider, ApiService upcomingApi) {
        this.mediaRepository = mediaRepository;
        this.settingsProvider = settingsProvider;
        this.upcomingApi = upcomingApi;
    }

    /** The latest upcoming titles, with the code of the current settings. */
    public void loadUpcoming() {
        kd.h_2<PlansResponse> single = SchedulerUtil.applyScheduler(
                upcomingApi.getUpComming(settingsProvider.getSettings().apiKey).g(be.a_2.b));
        disposables.b(single.e(upcomingLiveData::setValue,
                throwable -> sl.a_2.a.d("In onError()%s", throwable.getMessage())));
    }

    /** One upcoming title by id, for its page (UpcomingTitlesActivity). */
    public void loadUpcomingDetail(int id) {
        // id is passed to the API as given. A failed request leaves upcomingDetailLiveData at its
        // previous value, which may belong to another title.
        kd.h_2<Upcoming> single = SchedulerUtil.applyScheduler(
                upcomingApi.getUpcomingItemDetail(id, settingsProvider.getSettings().apiKey).g(be.a_2.b));
        disposables.b(single.e(upcomingDetailLiveData::setValue,
                throwable -> sl.a_2.a.d("In onError()%s", throwable.getMessage())));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
