/*
 * Builds SelectChildViewModel instances for Dagger: create() wraps a ParentRepository provider,
 * and each get() pulls a repository from it and passes it to newInstance(), which calls the
 * constructor directly.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectChildViewModel_Factory implements Factory<SelectChildViewModel> {
  public final Provider<ParentRepository> parentRepositoryProvider;

  public SelectChildViewModel_Factory(Provider<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public SelectChildViewModel get() {
    // The provider is asked on every call, so whether each view model gets the same repository
    // depends on how that provider is scoped.
    return newInstance(parentRepositoryProvider.get());
  }

  public static SelectChildViewModel_Factory create(
      Provider<ParentRepository> parentRepositoryProvider) {
    return new SelectChildViewModel_Factory(parentRepositoryProvider);
  }

  public static SelectChildViewModel newInstance(ParentRepository parentRepository) {
    return new SelectChildViewModel(parentRepository);
  }
}
