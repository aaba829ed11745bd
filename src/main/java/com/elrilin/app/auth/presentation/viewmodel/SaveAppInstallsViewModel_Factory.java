package com.elrilin.app.auth.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import inject.Provider2;

import factory.InjectionFactory;

public final class SaveAppInstallsViewModel_Factory implements InjectionFactory<SaveAppInstallsViewModel> {
  public final Provider2<ParentRepository> repositoryProvider;

  public SaveAppInstallsViewModel_Factory(Provider2<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveAppInstallsViewModel get() {
    // Each call asks the provider for a repository and builds a new view model; the constructor
    // only stores the provider, resolving nothing.
    return newInstance(repositoryProvider.get());
  }

  public static SaveAppInstallsViewModel_Factory create(
      Provider2<ParentRepository> repositoryProvider) {
    return new SaveAppInstallsViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already holds, with no provider involved.
   */
  public static SaveAppInstallsViewModel newInstance(ParentRepository repository) {
    return new SaveAppInstallsViewModel(repository);
  }
}
