/*
 * Sends name, email and password in a single register call on the repository's api and turns the
 * outcome into a Resource on registerLiveData. Success wraps the token; failure carries the
 * throwable's message with no data.
 */
package com.torbetix.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads2.SchedulerUtil;
import app.model2.AuthToken;

import ld.a_2;

import network.Resource;
import repository.FavoriteRepository;

/**
 * Registers a new account and posts the token the backend issues for it. onCleared runs
 * super.onCleared() before disposables.c().
 */
public class RegisterViewModel extends ViewModel {
    public final a_2 disposables = new a_2(0);
    public final FavoriteRepository repository;
    public final MutableLiveData<Resource<AuthToken>> registerLiveData = new MutableLiveData<>();

    public RegisterViewModel(FavoriteRepository repository) {
        this.repository = repository;
    }

    public void register(String name, String email, String password) {
        kd.h_2<AuthToken> single = SchedulerUtil.applyScheduler(repository.api.register(name, email, password).g(be.a_2.b));
        // setValue is allowed only on the main thread, so both callbacks must be delivered there.
        // A throwable without a message yields a null message in the error Resource.
        disposables.b(single.e(token -> registerLiveData.setValue(Resource.createSuccess(token)),
                throwable -> registerLiveData.setValue(Resource.createError(throwable.getMessage(), null))));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
