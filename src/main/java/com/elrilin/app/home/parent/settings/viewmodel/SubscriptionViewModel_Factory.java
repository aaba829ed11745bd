package com.elrilin.app.home.parent.settings.viewmodel;

import com.elrilin.app.home.parent.settings.repository.SettingRepository;

import provider.Provider2;

import factory.InjectionFactory;

/**
 * Creates a new SubscriptionViewModel on each get(). The repository is fetched from its provider
 * at that call, not when this factory is built.
 */
public final class SubscriptionViewModel_Factory implements InjectionFactory<SubscriptionViewModel> {
  public final Provider2<SettingRepository> repositoryProvider;

  public SubscriptionViewModel_Factory(Provider2<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider2<SettingRepository> repositoryProvider) {
    return new SubscriptionViewModel_Factory(repositoryProvider);
  }

  public static SubscriptionViewModel newInstance(SettingRepository repository) {
    return new SubscriptionViewModel(repository);
  }
}
