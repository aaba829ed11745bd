/*
 * Dagger factory that builds a ChildWebActivityViewModel from a ParentRepository provider.
 * create() wraps the provider, and each get() asks it for a repository and passes that to
 * newInstance, so every call returns a new view model.
 */
package com.elrilin.app.home.parent.webActivity.viewModel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChildWebActivityViewModel_Factory implements Factory<ChildWebActivityViewModel> {
  /**
   * The provider is read on each get(). Whether the same repository comes back depends on how its
   * binding is scoped.
   */
  public final Provider<ParentRepository> repositoryAndPreferencesProvider;

  public ChildWebActivityViewModel_Factory(
      Provider<ParentRepository> repositoryAndPreferencesProvider) {
    this.repositoryAndPreferencesProvider = repositoryAndPreferencesProvider;
  }

  @Override
  public ChildWebActivityViewModel get() {
    return newInstance(repositoryAndPreferencesProvider.get());
  }

  public static ChildWebActivityViewModel_Factory create(
      Provider<ParentRepository> repositoryAndPreferencesProvider) {
    return new ChildWebActivityViewModel_Factory(repositoryAndPreferencesProvider);
  }

  /**
   * Direct construction for callers that already hold a ParentRepository, bypassing the provider.
   */
  public static ChildWebActivityViewModel newInstance(ParentRepository repository) {
    return new ChildWebActivityViewModel(repository);
  }
}
