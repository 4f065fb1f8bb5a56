/*
 * Fetches user, app, country and category data and sends settings updates, with each response
 * landing in its own LiveData. Most UserRepository calls take a key read afresh from its settings
 * manager on every call, while the country lookup goes through MediaRepository and its
 * countryCode. Every request is paired with a SettingsErrorConsumer whose tag is distinct per call
 * site, from 0 to 6. Every subscription or observer is handed to disposables, and onCleared calls
 * the framework's cleanup before disposables.c().
 */
package com.torbetix.ui.viewmodels;

import app.model3.AccountResponse;

import ads.AdsResponse;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.extractor.AuthResponse;

import callbacks.LiveDataValuePoster;
import callbacks.SettingsErrorConsumer;

import settings.SettingsResponse;

import app.ads2.LiveDataMapper;
import app.ads2.SchedulerUtil;

import java.util.List;

import kd.h_2;

import languages.LanguageItem;

import ld.a_2;

import plans.PlansResponse;

import qd.d_2;

import repository.MediaRepository;
import repositories.UserRepository;

public class SettingsViewModel extends ViewModel {
    public final UserRepository userRepository;
    public final MediaRepository repository;
    public final a_2 disposables = new a_2(0);
    public final MutableLiveData<SettingsResponse> profileLiveData = new MutableLiveData<>();
    public final MutableLiveData<PlansResponse> settingsLiveData = new MutableLiveData<>();
    public final MutableLiveData<AdsResponse> cacheLiveData = new MutableLiveData<>();
    public final MutableLiveData<AuthResponse> countryLiveData = new MutableLiveData<>();
    public final MutableLiveData<SettingsResponse> languageLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccountResponse> updateLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<LanguageItem>> categoriesLiveData = new MutableLiveData<>();

    public SettingsViewModel(UserRepository userRepository, MediaRepository repository) {
        this.userRepository = userRepository;
        this.repository = repository;
    }

    public static void onError5(SettingsViewModel model, Throwable throwable) {
        sl.a_2.a.d("In onError()%s", throwable.getMessage());
    }

    /**
     * The json string goes to updateSettings as given, with no key, and the AccountResponse lands
     * in updateLiveData.
     */
    public void updateSetting(String json) {
        h_2 single = SchedulerUtil.applyScheduler(userRepository.userApi.updateSettings(json).g(be.a_2.b));
        disposables.b(single.e(LiveDataMapper.create(updateLiveData, updateLiveData, 19),
                new SettingsErrorConsumer(this, 6)));
    }

    /**
     * The key here comes from getCategoryKey() rather than apiKey, and the result is a list of
     * LanguageItem.
     */
    public void loadCategories() {
        h_2 single = SchedulerUtil.applyScheduler(userRepository.categoriesApi
                .getCategories(userRepository.settingsManager.getSettings().getCategoryKey()).g(be.a_2.b));
        disposables.b(single.e(LiveDataMapper.create(categoriesLiveData, categoriesLiveData, 18),
                new SettingsErrorConsumer(this, 5)));
    }

    /**
     * Issues findUserById into settingsLiveData, the same request and target as the second step of
     * loadAll. If both run, the response posted last is the one observers keep.
     */
    public void loadProfile() {
        h_2 single = SchedulerUtil.applyScheduler(userRepository.userApi
                .findUserById(userRepository.settingsManager.getSettings().apiKey).g(be.a_2.b));
        LiveDataValuePoster poster = LiveDataMapper.create(settingsLiveData, settingsLiveData, 13);
        SettingsErrorConsumer errorConsumer = new SettingsErrorConsumer(this, 0);
        // One observer is built from the poster, the error consumer and the c and d values of
        // pd.a_2. It is then given to the request and to disposables in that order, a pattern
        // loadAll repeats four times.
        d_2 observer = new d_2<>(poster, errorConsumer, pd.a_2.c, pd.a_2.d);
        single.b(observer);
        disposables.b(observer);
    }

    /**
     * Starts four independent requests without waiting on one another, each with its own observer
     * and error tag, 1 to 4 in order: getUserSettings into profileLiveData, findUserById into
     * settingsLiveData, selectApp into cacheLiveData and findCountry into countryLiveData.
     * Responses may arrive in any order.
     */
    public void loadAll() {
        h_2<SettingsResponse> profile = userRepository.userApi
                .getUserSettings(userRepository.settingsManager.getSettings().apiKey);
        h_2 profileSingle = SchedulerUtil.applyScheduler(profile.g(be.a_2.b));
        LiveDataValuePoster profilePoster = LiveDataMapper.create(profileLiveData, profileLiveData, 14);
        d_2 profileObserver = new d_2<>(profilePoster, new SettingsErrorConsumer(this, 1), pd.a_2.c, pd.a_2.d);
        profileSingle.b(profileObserver);
        disposables.b(profileObserver);

        h_2 settingsSingle = SchedulerUtil.applyScheduler(userRepository.userApi
                .findUserById(userRepository.settingsManager.getSettings().apiKey).g(be.a_2.b));
        LiveDataValuePoster settingsPoster = LiveDataMapper.create(settingsLiveData, settingsLiveData, 15);
        d_2 settingsObserver = new d_2<>(settingsPoster, new SettingsErrorConsumer(this, 2), pd.a_2.c, pd.a_2.d);
        settingsSingle.b(settingsObserver);
        disposables.b(settingsObserver);

        h_2 appSingle = SchedulerUtil.applyScheduler(userRepository.userApi.selectApp().g(be.a_2.b));
        LiveDataValuePoster appPoster = LiveDataMapper.create(cacheLiveData, cacheLiveData, 16);
        d_2 appObserver = new d_2<>(appPoster, new SettingsErrorConsumer(this, 3), pd.a_2.c, pd.a_2.d);
        appSingle.b(appObserver);
        disposables.b(appObserver);

        // Unlike the calls above, this uses MediaRepository's countryService and countryCode, with
        // no API key.
        h_2 countrySingle = SchedulerUtil.applyScheduler(
                repository.countryService.findCountry(repository.countryCode).g(be.a_2.b));
        LiveDataValuePoster countryPoster = LiveDataMapper.create(countryLiveData, countryLiveData, 17);
        d_2 countryObserver = new d_2<>(countryPoster, new SettingsErrorConsumer(this, 4), pd.a_2.c, pd.a_2.d);
        countrySingle.b(countryObserver);
        disposables.b(countryObserver);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
