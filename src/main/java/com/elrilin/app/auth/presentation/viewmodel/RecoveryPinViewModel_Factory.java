package com.elrilin.app.auth.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.AuthRepository;

import inject.Provider2;

import factory.InjectionFactory;

public final class RecoveryPinViewModel_Factory implements InjectionFactory<RecoveryPinViewModel> {
  public final Provider2<AuthRepository> repositoryProvider;

  public RecoveryPinViewModel_Factory(Provider2<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecoveryPinViewModel get() {
    // Each call resolves the repository anew and builds a new view model; the constructor only
    // stores the provider.
    return newInstance(repositoryProvider.get());
  }

  public static RecoveryPinViewModel_Factory create(Provider2<AuthRepository> repositoryProvider) {
    return new RecoveryPinViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already holds, without a provider.
   */
  public static RecoveryPinViewModel newInstance(AuthRepository repository) {
    return new RecoveryPinViewModel(repository);
  }
}
