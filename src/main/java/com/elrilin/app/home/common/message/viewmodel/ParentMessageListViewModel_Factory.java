package com.elrilin.app.home.common.message.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;
import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import providers.Provider2;

import factories.InjectionFactory;

/**
 * Builds a ParentMessageListViewModel from a parent repository provider and a kid repository
 * provider.
 */
public final class ParentMessageListViewModel_Factory implements InjectionFactory<ParentMessageListViewModel> {
  public final Provider2<ParentRepository> parentRepositoryProvider;

  public final Provider2<KidRepository> kidRepositoryProvider;

  public ParentMessageListViewModel_Factory(Provider2<ParentRepository> parentRepositoryProvider,
      Provider2<KidRepository> kidRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public ParentMessageListViewModel get() {
    // Both providers are asked on every call, so each get() builds a new view model.
    return newInstance(parentRepositoryProvider.get(), kidRepositoryProvider.get());
  }

  public static ParentMessageListViewModel_Factory create(
      Provider2<ParentRepository> parentRepositoryProvider,
      Provider2<KidRepository> kidRepositoryProvider) {
    return new ParentMessageListViewModel_Factory(parentRepositoryProvider, kidRepositoryProvider);
  }

  /**
   * Arguments follow the constructor order: parent repository first, kid repository second.
   */
  public static ParentMessageListViewModel newInstance(ParentRepository parentRepository,
      KidRepository kidRepository) {
    return new ParentMessageListViewModel(parentRepository, kidRepository);
  }
}
