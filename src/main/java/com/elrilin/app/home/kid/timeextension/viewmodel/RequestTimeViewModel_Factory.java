/*
 * Builds RequestTimeViewModel instances for Dagger. get() fetches a KidRepository from the stored
 * provider on every call and passes it to the static newInstance, so each call yields a new view
 * model; newInstance also accepts a repository directly.
 */
package com.elrilin.app.home.kid.timeextension.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RequestTimeViewModel_Factory implements Factory<RequestTimeViewModel> {
  public final Provider<KidRepository> repositoryProvider;

  public RequestTimeViewModel_Factory(Provider<KidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestTimeViewModel get() {
    // The provider is asked each time; whether repeated calls share a repository depends on its
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static RequestTimeViewModel_Factory create(Provider<KidRepository> repositoryProvider) {
    return new RequestTimeViewModel_Factory(repositoryProvider);
  }

  public static RequestTimeViewModel newInstance(KidRepository repository) {
    return new RequestTimeViewModel(repository);
  }
}
