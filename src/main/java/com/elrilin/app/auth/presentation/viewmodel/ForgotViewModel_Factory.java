package com.elrilin.app.auth.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.AuthRepository;

import inject.Provider2;

import factory.InjectionFactory;

public final class ForgotViewModel_Factory implements InjectionFactory<ForgotViewModel> {
  public final Provider2<AuthRepository> repositoryProvider;

  public ForgotViewModel_Factory(Provider2<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotViewModel get() {
    // The repository is taken from the provider here, not when the factory is built, so each call
    // builds a fresh view model.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotViewModel_Factory create(Provider2<AuthRepository> repositoryProvider) {
    return new ForgotViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a repository, bypassing the provider.
   */
  public static ForgotViewModel newInstance(AuthRepository repository) {
    return new ForgotViewModel(repository);
  }
}
