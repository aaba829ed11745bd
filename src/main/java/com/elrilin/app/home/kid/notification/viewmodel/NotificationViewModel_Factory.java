/*
 * Creates NotificationViewModel instances for dependency injection. get asks the stored provider
 * for a KidRepository on every call and hands it to newInstance, which calls the constructor
 * directly. The static create method wraps a provider in a new factory.
 */
package com.elrilin.app.home.kid.notification.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  public final Provider<KidRepository> kidRepositoryProvider;

  public NotificationViewModel_Factory(Provider<KidRepository> kidRepositoryProvider) {
    this.kidRepositoryProvider = kidRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Nothing is cached here: each call takes the provider's current repository, so a new view
    // model may receive a different instance.
    return newInstance(kidRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<KidRepository> kidRepositoryProvider) {
    return new NotificationViewModel_Factory(kidRepositoryProvider);
  }

  public static NotificationViewModel newInstance(KidRepository kidRepository) {
    return new NotificationViewModel(kidRepository);
  }
}
