/*
 * Supplies SaveAppInstallsViewModel objects to Dagger: get() draws a ParentRepository from the
 * held provider and passes it to newInstance, which calls the constructor directly without going
 * through Dagger.
 */
package com.elrilin.app.auth.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveAppInstallsViewModel_Factory implements Factory<SaveAppInstallsViewModel> {
  public final Provider<ParentRepository> repositoryProvider;

  public SaveAppInstallsViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveAppInstallsViewModel get() {
    // Each call builds a new view model; only the provider decides whether the same
    // ParentRepository is reused.
    return newInstance(repositoryProvider.get());
  }

  public static SaveAppInstallsViewModel_Factory create(
      Provider<ParentRepository> repositoryProvider) {
    return new SaveAppInstallsViewModel_Factory(repositoryProvider);
  }

  public static SaveAppInstallsViewModel newInstance(ParentRepository repository) {
    return new SaveAppInstallsViewModel(repository);
  }
}
