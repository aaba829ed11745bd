/*
 * Produces ChildTaskViewModel objects: get takes a KidRepository from the stored provider and
 * passes it to newInstance, which calls the constructor. The provider is asked again on every get
 * call rather than once at construction. create is a static way to wrap a provider.
 */
package com.elrilin.app.home.kid.task.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChildTaskViewModel_Factory implements Factory<ChildTaskViewModel> {
  public final Provider<KidRepository> repositoryProvider;

  public ChildTaskViewModel_Factory(Provider<KidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChildTaskViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChildTaskViewModel_Factory create(Provider<KidRepository> repositoryProvider) {
    return new ChildTaskViewModel_Factory(repositoryProvider);
  }

  public static ChildTaskViewModel newInstance(KidRepository repository) {
    return new ChildTaskViewModel(repository);
  }
}
