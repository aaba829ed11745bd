package com.elrilin.app.home.parent.gallery.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import provider.Provider2;

import factory.InjectionFactory;

/**
 * The repository is fetched from the provider on every get(), so each call builds a new view
 * model.
 */
public final class GalleryHistoryViewModel_Factory implements InjectionFactory<GalleryHistoryViewModel> {
  public final Provider2<ParentRepository> repositoryProvider;

  public GalleryHistoryViewModel_Factory(Provider2<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GalleryHistoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GalleryHistoryViewModel_Factory create(
      Provider2<ParentRepository> repositoryProvider) {
    return new GalleryHistoryViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds.
   */
  public static GalleryHistoryViewModel newInstance(ParentRepository repository) {
    return new GalleryHistoryViewModel(repository);
  }
}
