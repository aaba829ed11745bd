/*
 * Builds ParentTaskViewModel objects for Dagger from one ParentRepository provider. Each get()
 * asks the provider for a value and hands it to newInstance, which calls the constructor. Use
 * create() or the constructor to wire the provider in, or call newInstance directly when the
 * repository is already available.
 */
package com.elrilin.app.home.parent.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParentTaskViewModel_Factory implements Factory<ParentTaskViewModel> {
  public final Provider<ParentRepository> parentRepositoryProvider;

  public ParentTaskViewModel_Factory(Provider<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public ParentTaskViewModel get() {
    // The provider is queried on every call, so repository sharing depends on the provider's
    // scope.
    return newInstance(parentRepositoryProvider.get());
  }

  public static ParentTaskViewModel_Factory create(
      Provider<ParentRepository> parentRepositoryProvider) {
    return new ParentTaskViewModel_Factory(parentRepositoryProvider);
  }

  public static ParentTaskViewModel newInstance(ParentRepository parentRepository) {
    return new ParentTaskViewModel(parentRepository);
  }
}
