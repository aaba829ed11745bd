/*
 * Builds AppActivityViewModel objects for dependency injection. Each get() asks repositoryProvider
 * for a ParentRepository and passes it to newInstance, so every call yields a new view model.
 * create() wraps a provider in a factory, and newInstance() builds directly from a repository.
 */
package com.elrilin.app.home.parent.appactivity.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppActivityViewModel_Factory implements Factory<AppActivityViewModel> {
  public final Provider<ParentRepository> repositoryProvider;

  public AppActivityViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppActivityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppActivityViewModel_Factory create(
      Provider<ParentRepository> repositoryProvider) {
    return new AppActivityViewModel_Factory(repositoryProvider);
  }

  public static AppActivityViewModel newInstance(ParentRepository repository) {
    return new AppActivityViewModel(repository);
  }
}
