package com.elrilin.app.home.parent.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;
import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import provider.Provider2;

import inject.InjectionFactory;

/**
 * Builds a ParentHomeViewModel from two repository providers; each get() call creates a new view
 * model instead of reusing one.
 */
public final class ParentHomeViewModel_Factory implements InjectionFactory<ParentHomeViewModel> {
  public final Provider2<KidRepository> kidRepositoryProvider;

  public final Provider2<ParentRepository> parentRepositoryProvider;

  public ParentHomeViewModel_Factory(Provider2<KidRepository> kidRepositoryProvider,
      Provider2<ParentRepository> parentRepositoryProvider) {
    this.kidRepositoryProvider = kidRepositoryProvider;
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public ParentHomeViewModel get() {
    // Kid repository is fetched first, then parent repository, matching the constructor's argument
    // order.
    return newInstance(kidRepositoryProvider.get(), parentRepositoryProvider.get());
  }

  public static ParentHomeViewModel_Factory create(Provider2<KidRepository> kidRepositoryProvider,
      Provider2<ParentRepository> parentRepositoryProvider) {
    return new ParentHomeViewModel_Factory(kidRepositoryProvider, parentRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without going through
   * the providers.
   */
  public static ParentHomeViewModel newInstance(KidRepository kidRepository,
      ParentRepository parentRepository) {
    return new ParentHomeViewModel(kidRepository, parentRepository);
  }
}
