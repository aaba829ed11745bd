/*
 * Dagger factory for WebActivityViewModel. It holds a ParentRepository provider, pulls one
 * repository from it on each get(), and builds a fresh view model through newInstance.
 */
package com.elrilin.app.home.parent.webActivity.viewModel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WebActivityViewModel_Factory implements Factory<WebActivityViewModel> {
  /**
   * Queried once per get(). The factory itself keeps no repository.
   */
  public final Provider<ParentRepository> repositoryAndPreferencesProvider;

  public WebActivityViewModel_Factory(
      Provider<ParentRepository> repositoryAndPreferencesProvider) {
    this.repositoryAndPreferencesProvider = repositoryAndPreferencesProvider;
  }

  @Override
  public WebActivityViewModel get() {
    return newInstance(repositoryAndPreferencesProvider.get());
  }

  public static WebActivityViewModel_Factory create(
      Provider<ParentRepository> repositoryAndPreferencesProvider) {
    return new WebActivityViewModel_Factory(repositoryAndPreferencesProvider);
  }

  /**
   * Lets callers that already have a repository build the view model without a provider.
   */
  public static WebActivityViewModel newInstance(ParentRepository repository) {
    return new WebActivityViewModel(repository);
  }
}
