/*
 * Returns a new RegisterViewModel on each get(), wired to the FavoriteRepository that the stored
 * provider supplies at that moment.
 */
package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import repository.FavoriteRepository;

public final class RegisterViewModel_Factory implements d_2 {
  public final a_2<FavoriteRepository> repositoryProvider;

  public RegisterViewModel_Factory(a_2<FavoriteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    return new RegisterViewModel(repositoryProvider.get());
  }
}
