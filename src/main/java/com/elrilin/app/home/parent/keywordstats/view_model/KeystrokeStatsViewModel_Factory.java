/*
 * Creates KeystrokeStatsViewModel instances for dependency injection. create wraps a
 * ParentRepository provider without resolving it. get fetches a repository from that provider on
 * each call and hands it to newInstance, which runs the constructor, so every get returns a new
 * view model.
 */
package com.elrilin.app.home.parent.keywordstats.view_model;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KeystrokeStatsViewModel_Factory implements Factory<KeystrokeStatsViewModel> {
  public final Provider<ParentRepository> parentRepositoryProvider;

  public KeystrokeStatsViewModel_Factory(Provider<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public KeystrokeStatsViewModel get() {
    return newInstance(parentRepositoryProvider.get());
  }

  public static KeystrokeStatsViewModel_Factory create(
      Provider<ParentRepository> parentRepositoryProvider) {
    return new KeystrokeStatsViewModel_Factory(parentRepositoryProvider);
  }

  public static KeystrokeStatsViewModel newInstance(ParentRepository parentRepository) {
    return new KeystrokeStatsViewModel(parentRepository);
  }
}
