/*
 * Creates RemoveRestrictionAlertViewModel objects for Dagger. The factory keeps a KidRepository
 * provider, and every get() asks that provider for a repository and passes it to newInstance,
 * which constructs a new view model. create() only stores the provider.
 */
package com.elrilin.app.home.kid.blockscreen.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveRestrictionAlertViewModel_Factory implements Factory<RemoveRestrictionAlertViewModel> {
  public final Provider<KidRepository> provider;

  public RemoveRestrictionAlertViewModel_Factory(Provider<KidRepository> provider) {
    this.provider = provider;
  }

  @Override
  public RemoveRestrictionAlertViewModel get() {
    return newInstance(provider.get());
  }

  public static RemoveRestrictionAlertViewModel_Factory create(
      Provider<KidRepository> provider) {
    return new RemoveRestrictionAlertViewModel_Factory(provider);
  }

  public static RemoveRestrictionAlertViewModel newInstance(KidRepository repository) {
    return new RemoveRestrictionAlertViewModel(repository);
  }
}
