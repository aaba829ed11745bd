package com.elrilin.app.home.parent.webActivity.viewModel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import inject.InjectionFactory;

import provider.Provider2;

/**
 * Asks the provider for a repository on every get(). Each view model receives whatever instance
 * the binding's scope yields.
 */
public final class ChildWebActivityViewModel_Factory implements InjectionFactory<ChildWebActivityViewModel> {
  public final Provider2<ParentRepository> repositoryAndPreferencesProvider;

  public ChildWebActivityViewModel_Factory(
      Provider2<ParentRepository> repositoryAndPreferencesProvider) {
    this.repositoryAndPreferencesProvider = repositoryAndPreferencesProvider;
  }

  @Override
  public ChildWebActivityViewModel get() {
    return newInstance(repositoryAndPreferencesProvider.get());
  }

  public static ChildWebActivityViewModel_Factory create(
      Provider2<ParentRepository> repositoryAndPreferencesProvider) {
    return new ChildWebActivityViewModel_Factory(repositoryAndPreferencesProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static ChildWebActivityViewModel newInstance(ParentRepository repository) {
    return new ChildWebActivityViewModel(repository);
  }
}
