/*
 * Builds ScreenTimeViewModel instances for Dagger: create() wraps a ParentRepository provider, and
 * each get() pulls a repository from it and passes it to newInstance(), which calls the
 * constructor directly.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenTimeViewModel_Factory implements Factory<ScreenTimeViewModel> {
  public final Provider<ParentRepository> parentRepositoryProvider;

  public ScreenTimeViewModel_Factory(Provider<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public ScreenTimeViewModel get() {
    // The provider is asked on every call, so whether each view model gets the same repository
    // depends on how that provider is scoped.
    return newInstance(parentRepositoryProvider.get());
  }

  public static ScreenTimeViewModel_Factory create(
      Provider<ParentRepository> parentRepositoryProvider) {
    return new ScreenTimeViewModel_Factory(parentRepositoryProvider);
  }

  public static ScreenTimeViewModel newInstance(ParentRepository parentRepository) {
    return new ScreenTimeViewModel(parentRepository);
  }
}
