/*
 * Builds SubscriptionViewModel instances for Dagger. The factory keeps the SettingRepository
 * provider it was given, and get asks that provider for a repository on every call. It then hands
 * the repository to newInstance, which constructs a new view model each time.
 */
package com.elrilin.app.home.parent.settings.viewmodel;

import com.elrilin.app.home.parent.settings.repository.SettingRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  public final Provider<SettingRepository> repositoryProvider;

  public SubscriptionViewModel_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Because the provider is queried per call, two view models may or may not share a repository,
    // depending only on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new SubscriptionViewModel_Factory(repositoryProvider);
  }

  public static SubscriptionViewModel newInstance(SettingRepository repository) {
    return new SubscriptionViewModel(repository);
  }
}
