/*
 * A SettingsViewModel is constructed from the UserRepository and MediaRepository providers on each
 * get(), and only then is the SettingsProvider provider queried. Any work inside that get()
 * therefore runs after the view model exists, and an exception there means the built instance is
 * never returned.
 */
package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import settings.SettingsProvider;

import repository.MediaRepository;
import repositories.UserRepository;

public final class SettingsViewModel_Factory implements d_2 {
  public final a_2<UserRepository> userRepositoryProvider;

  public final a_2<MediaRepository> repositoryProvider;

  public final a_2<SettingsProvider> cacheProvider;

  public SettingsViewModel_Factory(a_2<UserRepository> userRepositoryProvider,
      a_2<MediaRepository> repositoryProvider, a_2<SettingsProvider> cacheProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SettingsViewModel get() {
    SettingsViewModel instance = new SettingsViewModel(userRepositoryProvider.get(), repositoryProvider.get());
    // The provided value is requested but not handed to the view model.
    cacheProvider.get();
    return instance;
  }
}
