package com.elrilin.app.auth.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.AuthRepository;

import inject.Provider2;

import factory.InjectionFactory;

public final class NewPasswordViewModel_Factory implements InjectionFactory<NewPasswordViewModel> {
  public final Provider2<AuthRepository> repositoryProvider;

  public NewPasswordViewModel_Factory(Provider2<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewPasswordViewModel get() {
    // Each call asks the provider for a repository and builds a new view model; the constructor
    // only stores the provider.
    return newInstance(repositoryProvider.get());
  }

  public static NewPasswordViewModel_Factory create(Provider2<AuthRepository> repositoryProvider) {
    return new NewPasswordViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already holds, without a provider.
   */
  public static NewPasswordViewModel newInstance(AuthRepository repository) {
    return new NewPasswordViewModel(repository);
  }
}
