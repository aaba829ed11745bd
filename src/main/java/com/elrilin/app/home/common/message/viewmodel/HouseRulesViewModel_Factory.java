/*
 * Dagger factory for HouseRulesViewModel: get pulls a KidRepository from the stored provider on
 * every call and passes it to newInstance, which calls the constructor, so each get yields a new
 * view model.
 */
package com.elrilin.app.home.common.message.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HouseRulesViewModel_Factory implements Factory<HouseRulesViewModel> {
  public final Provider<KidRepository> repositoryProvider;

  public HouseRulesViewModel_Factory(Provider<KidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HouseRulesViewModel get() {
    // The provider is asked on each call, so whether the repository is shared depends on the
    // provider's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static HouseRulesViewModel_Factory create(Provider<KidRepository> repositoryProvider) {
    return new HouseRulesViewModel_Factory(repositoryProvider);
  }

  public static HouseRulesViewModel newInstance(KidRepository repository) {
    return new HouseRulesViewModel(repository);
  }
}
