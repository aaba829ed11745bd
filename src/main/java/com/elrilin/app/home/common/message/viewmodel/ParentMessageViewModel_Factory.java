/*
 * Dagger factory for ParentMessageViewModel, built from a ParentRepository and a KidRepository.
 * get fetches one of each from the stored providers and hands them to newInstance, which calls the
 * constructor; nothing is cached, so each get creates a new view model.
 */
package com.elrilin.app.home.common.message.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;
import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParentMessageViewModel_Factory implements Factory<ParentMessageViewModel> {
  public final Provider<ParentRepository> parentRepositoryProvider;

  public final Provider<KidRepository> kidRepositoryProvider;

  public ParentMessageViewModel_Factory(Provider<ParentRepository> parentRepositoryProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public ParentMessageViewModel get() {
    // Providers are read in constructor order, parent repository first.
    return newInstance(parentRepositoryProvider.get(), kidRepositoryProvider.get());
  }

  public static ParentMessageViewModel_Factory create(
      Provider<ParentRepository> parentRepositoryProvider,
      Provider<KidRepository> kidRepositoryProvider) {
    return new ParentMessageViewModel_Factory(parentRepositoryProvider, kidRepositoryProvider);
  }

  /**
   * Usable directly when both repositories are already at hand, bypassing the providers.
   */
  public static ParentMessageViewModel newInstance(ParentRepository parentRepository,
      KidRepository kidRepository) {
    return new ParentMessageViewModel(parentRepository, kidRepository);
  }
}
