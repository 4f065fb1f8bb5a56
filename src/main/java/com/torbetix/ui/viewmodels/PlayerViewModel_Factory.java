/*
 * Creates a PlayerViewModel per get() call, passing the MediaRepository and the AnimeRepository
 * from the two stored providers in the order of the constructor's repository and settings
 * parameters.
 */
package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import repository.AnimeRepository;
import repository.MediaRepository;

public final class PlayerViewModel_Factory implements d_2 {
  public final a_2<MediaRepository> repositoryProvider;

  public final a_2<AnimeRepository> settingsProvider;

  public PlayerViewModel_Factory(a_2<MediaRepository> repositoryProvider,
      a_2<AnimeRepository> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PlayerViewModel get() {
    return new PlayerViewModel(repositoryProvider.get(), settingsProvider.get());
  }
}
