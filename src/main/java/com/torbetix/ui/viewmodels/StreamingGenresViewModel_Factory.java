/*
 * Builds a new StreamingGenresViewModel on each get(), taking the MediaRepository from
 * repositoryProvider at that moment.
 */
package com.torbetix.ui.viewmodels;

import bc.d_2;

import fe.a_2;

import repository.MediaRepository;

public final class StreamingGenresViewModel_Factory implements d_2<StreamingGenresViewModel> {
    public final a_2<MediaRepository> repositoryProvider;

    public StreamingGenresViewModel_Factory(a_2<MediaRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public StreamingGenresViewModel get() {
        return new StreamingGenresViewModel(repositoryProvider.get());
    }
}
