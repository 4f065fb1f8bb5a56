/*
 * Creates a new HomeViewModel on each get(), reading the repository and settings from their
 * providers at that time.
 */
package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import repository.MediaRepository;

import settings.SettingsProvider;

public final class HomeViewModel_Factory implements d_2<HomeViewModel> {
    public final a_2<MediaRepository> repositoryProvider;
    public final a_2<SettingsProvider> settingsProvider;

    public HomeViewModel_Factory(a_2<MediaRepository> repositoryProvider, a_2<SettingsProvider> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public HomeViewModel get() {
        return new HomeViewModel(repositoryProvider.get(), settingsProvider.get());
    }
}
