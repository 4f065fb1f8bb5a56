/*
 * Produces a new SearchViewModel for each get() call, handing it the MediaRepository from the
 * provider stored by the constructor.
 */
package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import repository.MediaRepository;

public final class SearchViewModel_Factory implements d_2 {
  public final a_2<MediaRepository> repositoryProvider;

  public SearchViewModel_Factory(a_2<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
