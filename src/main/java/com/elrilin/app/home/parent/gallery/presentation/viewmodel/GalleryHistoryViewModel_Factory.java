/*
 * Builds GalleryHistoryViewModel instances: get() pulls a ParentRepository from the stored
 * provider on each call and passes it to newInstance(), so every call yields a new view model.
 * create() only wraps a provider, while newInstance() builds from a repository already in hand.
 */
package com.elrilin.app.home.parent.gallery.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GalleryHistoryViewModel_Factory implements Factory<GalleryHistoryViewModel> {
  public final Provider<ParentRepository> repositoryProvider;

  public GalleryHistoryViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GalleryHistoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GalleryHistoryViewModel_Factory create(
      Provider<ParentRepository> repositoryProvider) {
    return new GalleryHistoryViewModel_Factory(repositoryProvider);
  }

  public static GalleryHistoryViewModel newInstance(ParentRepository repository) {
    return new GalleryHistoryViewModel(repository);
  }
}
