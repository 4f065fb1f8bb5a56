package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import repository.FavoriteRepository;

/** A new LoginViewModel on each get(), over a new FavoriteRepository from the provider. */
public final class LoginViewModel_Factory implements d_2<LoginViewModel> {
    public final a_2 repositoryProvider;

    public LoginViewModel_Factory(a_2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoginViewModel get() {
        return new LoginViewModel((FavoriteRepository) repositoryProvider.get());
    }
}
