/*
 * Builds PauseSupervisionTimeViewModel instances for Dagger. get asks the stored provider for a
 * KidRepository on every call and passes it to newInstance, so each call yields a new view model;
 * create and the constructor only wrap the provider.
 */
package com.elrilin.app.home.kid.pausesupervision.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PauseSupervisionTimeViewModel_Factory implements Factory<PauseSupervisionTimeViewModel> {
  public final Provider<KidRepository> kidRepositoryProvider;

  public PauseSupervisionTimeViewModel_Factory(Provider<KidRepository> kidRepositoryProvider) {
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public PauseSupervisionTimeViewModel get() {
    // The repository is taken from the provider at call time, not when the factory is built.
    return newInstance(kidRepositoryProvider.get());
  }

  public static PauseSupervisionTimeViewModel_Factory create(
      Provider<KidRepository> kidRepositoryProvider) {
    return new PauseSupervisionTimeViewModel_Factory(kidRepositoryProvider);
  }

  public static PauseSupervisionTimeViewModel newInstance(KidRepository kidRepository) {
    return new PauseSupervisionTimeViewModel(kidRepository);
  }
}
