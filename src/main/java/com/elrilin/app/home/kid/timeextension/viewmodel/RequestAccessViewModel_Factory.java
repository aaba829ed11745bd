package com.elrilin.app.home.kid.timeextension.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import inject.Provider2;

import factory.InjectionFactory;

/**
 * Builds a new RequestAccessViewModel on every get(), asking the provider for the repository each
 * time.
 */
public final class RequestAccessViewModel_Factory implements InjectionFactory<RequestAccessViewModel> {
  public final Provider2<KidRepository> repositoryProvider;

  public RequestAccessViewModel_Factory(Provider2<KidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestAccessViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestAccessViewModel_Factory create(Provider2<KidRepository> repositoryProvider) {
    return new RequestAccessViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so callers that already hold a repository can skip the provider.
   */
  public static RequestAccessViewModel newInstance(KidRepository repository) {
    return new RequestAccessViewModel(repository);
  }
}
