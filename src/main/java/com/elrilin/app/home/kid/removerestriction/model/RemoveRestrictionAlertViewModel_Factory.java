/*
 * Builds RemoveRestrictionAlertViewModel for Dagger, taking a KidRepository from the held provider
 * each time get is called.
 */
package com.elrilin.app.home.kid.removerestriction.model;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveRestrictionAlertViewModel_Factory implements Factory<RemoveRestrictionAlertViewModel> {
  private final Provider<KidRepository> repositoryProvider;

  public RemoveRestrictionAlertViewModel_Factory(Provider<KidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveRestrictionAlertViewModel get() {
    // Asks the provider on every call and keeps nothing, so the view model receives whatever
    // instance the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveRestrictionAlertViewModel_Factory create(
      Provider<KidRepository> repositoryProvider) {
    // Wraps the provider without calling it; the repository is only requested once get runs.
    return new RemoveRestrictionAlertViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository already in hand, bypassing the provider.
   */
  public static RemoveRestrictionAlertViewModel newInstance(KidRepository repository) {
    return new RemoveRestrictionAlertViewModel(repository);
  }
}
