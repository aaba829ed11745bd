/*
 * Supplies ForgotViewModel objects to Dagger: get() takes an AuthRepository from the held provider
 * and hands it to newInstance, which calls the constructor directly.
 */
package com.elrilin.app.auth.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.AuthRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForgotViewModel_Factory implements Factory<ForgotViewModel> {
  public final Provider<AuthRepository> repositoryProvider;

  public ForgotViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotViewModel get() {
    // Each call builds a new view model; whether the repository itself is shared depends only on
    // the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotViewModel_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new ForgotViewModel_Factory(repositoryProvider);
  }

  public static ForgotViewModel newInstance(AuthRepository repository) {
    return new ForgotViewModel(repository);
  }
}
