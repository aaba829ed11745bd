package com.elrilin.app.auth.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.AuthRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies NewPasswordViewModel objects to Dagger: get() draws an AuthRepository from the held
 * provider and passes it to newInstance, which calls the constructor directly.
 */
public final class NewPasswordViewModel_Factory implements Factory<NewPasswordViewModel> {
  public final Provider<AuthRepository> repositoryProvider;

  public NewPasswordViewModel_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewPasswordViewModel get() {
    // Each call builds a new view model; only the provider decides whether the repository instance
    // is shared.
    return newInstance(repositoryProvider.get());
  }

  public static NewPasswordViewModel_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new NewPasswordViewModel_Factory(repositoryProvider);
  }

  public static NewPasswordViewModel newInstance(AuthRepository repository) {
    return new NewPasswordViewModel(repository);
  }
}
