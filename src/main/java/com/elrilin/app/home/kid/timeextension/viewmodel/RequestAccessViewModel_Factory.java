/*
 * Builds RequestAccessViewModel instances for Dagger. get() asks the stored provider for a
 * KidRepository on every call and hands it to the static newInstance, so each call returns a new
 * view model, while newInstance lets callers pass a repository directly.
 */
package com.elrilin.app.home.kid.timeextension.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestAccessViewModel_Factory implements Factory<RequestAccessViewModel> {
  public final Provider<KidRepository> repositoryProvider;

  public RequestAccessViewModel_Factory(Provider<KidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestAccessViewModel get() {
    // Each call asks the provider again; whether the same repository comes back depends on how
    // that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static RequestAccessViewModel_Factory create(Provider<KidRepository> repositoryProvider) {
    return new RequestAccessViewModel_Factory(repositoryProvider);
  }

  public static RequestAccessViewModel newInstance(KidRepository repository) {
    return new RequestAccessViewModel(repository);
  }
}
