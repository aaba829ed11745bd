package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import provider.Provider2;

import inject.InjectionFactory;

/**
 * Builds a new ScreenTimeViewModel on every get(); nothing is cached, so each call gives a fresh
 * instance.
 */
public final class ScreenTimeViewModel_Factory implements InjectionFactory<ScreenTimeViewModel> {
  public final Provider2<ParentRepository> parentRepositoryProvider;

  public ScreenTimeViewModel_Factory(Provider2<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public ScreenTimeViewModel get() {
    // The repository is read from the provider at each call, not at construction, so the provider
    // decides its scope.
    return newInstance(parentRepositoryProvider.get());
  }

  public static ScreenTimeViewModel_Factory create(
      Provider2<ParentRepository> parentRepositoryProvider) {
    return new ScreenTimeViewModel_Factory(parentRepositoryProvider);
  }

  public static ScreenTimeViewModel newInstance(ParentRepository parentRepository) {
    return new ScreenTimeViewModel(parentRepository);
  }
}
