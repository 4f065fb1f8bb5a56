/*
 * Creates a new AnimeViewModel on each get(), taking the anime repository, media repository and
 * settings from their providers at that moment. The media repository fills both of the view
 * model's repository fields.
 */
package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import repository.AnimeRepository;
import repository.MediaRepository;

import settings.SettingsProvider;

public final class AnimeViewModel_Factory implements d_2<AnimeViewModel> {
    public final a_2<AnimeRepository> animeRepositoryProvider;
    public final a_2<MediaRepository> repositoryProvider;
    public final a_2<SettingsProvider> settingsProvider;

    public AnimeViewModel_Factory(a_2<AnimeRepository> animeRepositoryProvider, a_2<MediaRepository> repositoryProvider,
            a_2<SettingsProvider> settingsProvider) {
        this.animeRepositoryProvider = animeRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public AnimeViewModel get() {
        // All three providers are asked again on every call, so whether instances are shared
        // depends on those providers.
        return new AnimeViewModel(animeRepositoryProvider.get(), repositoryProvider.get(), settingsProvider.get());
    }
}
