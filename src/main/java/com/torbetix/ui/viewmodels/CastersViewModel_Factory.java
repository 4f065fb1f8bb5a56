/*
 * Creates a new CastersViewModel on each get() from the repository, API service and settings
 * providers, in that order.
 */
package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import network.ApiService;

import repository.MediaRepository;

import settings.SettingsProvider;

public final class CastersViewModel_Factory implements d_2<CastersViewModel> {
    public final a_2<MediaRepository> repositoryProvider;
    public final a_2<ApiService> apiProvider;
    public final a_2<SettingsProvider> settingsProvider;

    public CastersViewModel_Factory(a_2<MediaRepository> repositoryProvider, a_2<ApiService> apiProvider,
            a_2<SettingsProvider> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiProvider = apiProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public CastersViewModel get() {
        // The providers are read on every call rather than once at construction.
        return new CastersViewModel(repositoryProvider.get(), apiProvider.get(), settingsProvider.get());
    }
}
