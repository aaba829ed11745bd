package com.elrilin.app.home.parent.task.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;
import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import provider.Provider2;

import inject.InjectionFactory;

/**
 * Builds a ChildTaskViewModel from two repository providers; each get() call creates a new view
 * model instead of reusing one.
 */
public final class ChildTaskViewModel_Factory implements InjectionFactory<ChildTaskViewModel> {
  public final Provider2<KidRepository> kidRepositoryProvider;

  public final Provider2<ParentRepository> parentRepositoryProvider;

  public ChildTaskViewModel_Factory(Provider2<KidRepository> kidRepositoryProvider,
      Provider2<ParentRepository> parentRepositoryProvider) {
    this.kidRepositoryProvider = kidRepositoryProvider;
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public ChildTaskViewModel get() {
    // Kid repository is fetched first, then parent repository, matching the constructor's argument
    // order.
    return newInstance(kidRepositoryProvider.get(), parentRepositoryProvider.get());
  }

  public static ChildTaskViewModel_Factory create(
      Provider2<KidRepository> kidRepositoryProvider,
      Provider2<ParentRepository> parentRepositoryProvider) {
    return new ChildTaskViewModel_Factory(kidRepositoryProvider, parentRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without going through
   * the providers.
   */
  public static ChildTaskViewModel newInstance(KidRepository kidRepository,
      ParentRepository parentRepository) {
    return new ChildTaskViewModel(kidRepository, parentRepository);
  }
}
