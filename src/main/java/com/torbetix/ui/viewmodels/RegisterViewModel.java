package com.torbetix.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import ld.a_2;

import repository.FavoriteRepository;

/**
 * The only state is disposables. onCleared runs super.onCleared() before disposables.c().
 */
public class RegisterViewModel extends ViewModel {
    public final a_2 disposables = new a_2(0);

    public RegisterViewModel(FavoriteRepository repository) {

    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
