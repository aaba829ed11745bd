/*
 * Builds ChildDashboardViewModel instances for dependency injection. Each get call pulls a fresh
 * KidRepository from the stored provider and passes it to newInstance, which calls the constructor
 * directly. The static create method wraps a provider in a new factory.
 */
package com.elrilin.app.home.kid.dashboard.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChildDashboardViewModel_Factory implements Factory<ChildDashboardViewModel> {
  public final Provider<KidRepository> kidRepositoryProvider;

  public ChildDashboardViewModel_Factory(Provider<KidRepository> kidRepositoryProvider) {
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public ChildDashboardViewModel get() {
    // The repository is looked up on every call rather than cached, so each view model gets
    // whatever instance the provider returns at that moment.
    return newInstance(kidRepositoryProvider.get());
  }

  public static ChildDashboardViewModel_Factory create(
      Provider<KidRepository> kidRepositoryProvider) {
    return new ChildDashboardViewModel_Factory(kidRepositoryProvider);
  }

  public static ChildDashboardViewModel newInstance(KidRepository kidRepository) {
    return new ChildDashboardViewModel(kidRepository);
  }
}
