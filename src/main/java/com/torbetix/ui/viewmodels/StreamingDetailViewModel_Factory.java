/*
 * Creates a StreamingDetailViewModel on every get() call from the stored MediaRepository and
 * SettingsProvider providers. Because the constructor builds the DAO-backed LiveData, each
 * instance gets its own stream list source.
 */
package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import settings.SettingsProvider;

import repository.MediaRepository;

public final class StreamingDetailViewModel_Factory implements d_2 {
  public final a_2<MediaRepository> repositoryProvider;

  public final a_2<SettingsProvider> settingsProvider;

  public StreamingDetailViewModel_Factory(a_2<MediaRepository> repositoryProvider,
      a_2<SettingsProvider> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public StreamingDetailViewModel get() {
    return new StreamingDetailViewModel(repositoryProvider.get(), settingsProvider.get());
  }
}
