package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import provider.Provider2;

import inject.InjectionFactory;

/**
 * Builds a new SelectChildViewModel on every get(); nothing is cached, so each call gives a fresh
 * instance.
 */
public final class SelectChildViewModel_Factory implements InjectionFactory<SelectChildViewModel> {
  public final Provider2<ParentRepository> parentRepositoryProvider;

  public SelectChildViewModel_Factory(Provider2<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public SelectChildViewModel get() {
    // The repository is read from the provider at each call, not at construction, so the provider
    // decides its scope.
    return newInstance(parentRepositoryProvider.get());
  }

  public static SelectChildViewModel_Factory create(
      Provider2<ParentRepository> parentRepositoryProvider) {
    return new SelectChildViewModel_Factory(parentRepositoryProvider);
  }

  public static SelectChildViewModel newInstance(ParentRepository parentRepository) {
    return new SelectChildViewModel(parentRepository);
  }
}
