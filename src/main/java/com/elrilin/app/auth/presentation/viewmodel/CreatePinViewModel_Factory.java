/*
 * Supplies CreatePinViewModel objects to Dagger: get() takes a ParentRepository from the held
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.elrilin.app.auth.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreatePinViewModel_Factory implements Factory<CreatePinViewModel> {
  public final Provider<ParentRepository> repositoryProvider;

  public CreatePinViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePinViewModel get() {
    // Each call builds a new view model; only the provider decides whether the same repository is
    // reused across calls.
    return newInstance(repositoryProvider.get());
  }

  public static CreatePinViewModel_Factory create(
      Provider<ParentRepository> repositoryProvider) {
    return new CreatePinViewModel_Factory(repositoryProvider);
  }

  public static CreatePinViewModel newInstance(ParentRepository repository) {
    return new CreatePinViewModel(repository);
  }
}
