package com.elrilin.app.home.parent.webActivity.viewModel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import inject.InjectionFactory;

import provider.Provider2;

/**
 * Calls the provider on each get(). The repository's lifetime depends on how the provider is
 * scoped.
 */
public final class WebActivityViewModel_Factory implements InjectionFactory<WebActivityViewModel> {
  public final Provider2<ParentRepository> repositoryAndPreferencesProvider;

  public WebActivityViewModel_Factory(
      Provider2<ParentRepository> repositoryAndPreferencesProvider) {
    this.repositoryAndPreferencesProvider = repositoryAndPreferencesProvider;
  }

  @Override
  public WebActivityViewModel get() {
    return newInstance(repositoryAndPreferencesProvider.get());
  }

  public static WebActivityViewModel_Factory create(
      Provider2<ParentRepository> repositoryAndPreferencesProvider) {
    return new WebActivityViewModel_Factory(repositoryAndPreferencesProvider);
  }

  /**
   * Builds the view model directly from a repository already at hand.
   */
  public static WebActivityViewModel newInstance(ParentRepository repository) {
    return new WebActivityViewModel(repository);
  }
}
