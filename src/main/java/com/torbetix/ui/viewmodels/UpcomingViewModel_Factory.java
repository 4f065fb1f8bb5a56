/*
 * Creates an UpcomingViewModel on each get() call, pulling a MediaRepository, a SettingsProvider
 * and an ApiService from the three providers at that moment. The arguments follow the ViewModel
 * constructor's order, so a new dependency must be added both as a field here and to this call.
 */
package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import network.ApiService;

import repository.MediaRepository;

import settings.SettingsProvider;

public final class UpcomingViewModel_Factory implements d_2<UpcomingViewModel> {
    public final a_2<MediaRepository> repositoryProvider;
    public final a_2<SettingsProvider> settingsProvider;
    public final a_2<ApiService> upcomingApiProvider;

    public UpcomingViewModel_Factory(a_2<MediaRepository> repositoryProvider, a_2<SettingsProvider> settingsProvider,
            a_2<ApiService> upcomingApiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.upcomingApiProvider = upcomingApiProvider;
    }

    @Override
    public UpcomingViewModel get() {
        return new UpcomingViewModel(repositoryProvider.get(), settingsProvider.get(), upcomingApiProvider.get());
    }
}
