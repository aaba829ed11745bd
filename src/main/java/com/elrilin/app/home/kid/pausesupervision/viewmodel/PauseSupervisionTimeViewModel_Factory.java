package com.elrilin.app.home.kid.pausesupervision.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import on.a_2;

import sm.d_2;

/**
 * Each get() asks the provider for a KidRepository and returns a new
 * PauseSupervisionTimeViewModel, so view models never share an instance.
 */
public final class PauseSupervisionTimeViewModel_Factory implements d_2<PauseSupervisionTimeViewModel> {
  public final a_2<KidRepository> kidRepositoryProvider;

  public PauseSupervisionTimeViewModel_Factory(a_2<KidRepository> kidRepositoryProvider) {
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public PauseSupervisionTimeViewModel get() {
    return newInstance(kidRepositoryProvider.get());
  }

  public static PauseSupervisionTimeViewModel_Factory create(
      a_2<KidRepository> kidRepositoryProvider) {
    return new PauseSupervisionTimeViewModel_Factory(kidRepositoryProvider);
  }

  /**
   * Static, so a caller that already has a KidRepository can build the view model without a
   * provider.
   */
  public static PauseSupervisionTimeViewModel newInstance(KidRepository kidRepository) {
    return new PauseSupervisionTimeViewModel(kidRepository);
  }
}
