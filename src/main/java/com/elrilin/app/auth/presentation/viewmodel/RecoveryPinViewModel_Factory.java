/*
 * Supplies RecoveryPinViewModel objects to Dagger: get() takes an AuthRepository from the held
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package com.elrilin.app.auth.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.AuthRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecoveryPinViewModel_Factory implements Factory<RecoveryPinViewModel> {
  public final Provider<AuthRepository> repositoryProvider;

  public RecoveryPinViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecoveryPinViewModel get() {
    // Each call builds a new view model; whether the repository is shared between them depends
    // only on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static RecoveryPinViewModel_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new RecoveryPinViewModel_Factory(repositoryProvider);
  }

  public static RecoveryPinViewModel newInstance(AuthRepository repository) {
    return new RecoveryPinViewModel(repository);
  }
}
