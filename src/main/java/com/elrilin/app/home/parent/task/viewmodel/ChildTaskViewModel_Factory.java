/*
 * Builds ChildTaskViewModel objects for Dagger from two repository providers. Each get() asks both
 * providers for a value and passes them to newInstance, which calls the constructor directly.
 * create() and the public constructor are two equal ways to supply the providers, and newInstance
 * can be called alone when both repositories are already at hand.
 */
package com.elrilin.app.home.parent.task.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;
import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChildTaskViewModel_Factory implements Factory<ChildTaskViewModel> {
  public final Provider<KidRepository> kidRepositoryProvider;

  public final Provider<ParentRepository> parentRepositoryProvider;

  public ChildTaskViewModel_Factory(Provider<KidRepository> kidRepositoryProvider,
      Provider<ParentRepository> parentRepositoryProvider) {
    this.kidRepositoryProvider = kidRepositoryProvider;
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public ChildTaskViewModel get() {
    // The providers are read in constructor-argument order, kid repository first and parent
    // repository second, on every call.
    return newInstance(kidRepositoryProvider.get(), parentRepositoryProvider.get());
  }

  public static ChildTaskViewModel_Factory create(
      Provider<KidRepository> kidRepositoryProvider,
      Provider<ParentRepository> parentRepositoryProvider) {
    return new ChildTaskViewModel_Factory(kidRepositoryProvider, parentRepositoryProvider);
  }

  public static ChildTaskViewModel newInstance(KidRepository kidRepository,
      ParentRepository parentRepository) {
    return new ChildTaskViewModel(kidRepository, parentRepository);
  }
}
