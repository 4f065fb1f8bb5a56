/*
 * Creates a new MoviesListViewModel each time get() runs, passing it the MediaRepository obtained
 * from the provider given to the constructor.
 */
package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import repository.MediaRepository;

public final class MoviesListViewModel_Factory implements d_2 {
  public final a_2<MediaRepository> repositoryProvider;

  public MoviesListViewModel_Factory(a_2<MediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoviesListViewModel get() {
    return new MoviesListViewModel(repositoryProvider.get());
  }
}
