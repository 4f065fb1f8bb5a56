/*
 * Builds a MovieDetailViewModel on each get() call, taking a MediaRepository and a
 * SettingsProvider from the two providers stored at construction and passing them in the
 * constructor's order.
 */
package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import settings.SettingsProvider;

import repository.MediaRepository;

public final class MovieDetailViewModel_Factory implements d_2 {
  public final a_2<MediaRepository> repositoryProvider;

  public final a_2<SettingsProvider> settingsProvider;

  public MovieDetailViewModel_Factory(a_2<MediaRepository> repositoryProvider,
      a_2<SettingsProvider> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MovieDetailViewModel get() {
    return new MovieDetailViewModel(repositoryProvider.get(), settingsProvider.get());
  }
}
