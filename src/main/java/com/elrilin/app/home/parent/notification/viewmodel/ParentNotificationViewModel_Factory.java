/*
 * Builds ParentNotificationViewModel instances for Dagger. The factory stores a ParentRepository
 * provider, get() asks it for a repository on every call and passes that to newInstance, and
 * create() wraps a provider in a new factory.
 */
package com.elrilin.app.home.parent.notification.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParentNotificationViewModel_Factory implements Factory<ParentNotificationViewModel> {
  public final Provider<ParentRepository> repositoryProvider;

  public ParentNotificationViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParentNotificationViewModel get() {
    // Each call yields a separate ViewModel, and the provider is asked again each time.
    return newInstance(repositoryProvider.get());
  }

  public static ParentNotificationViewModel_Factory create(
      Provider<ParentRepository> repositoryProvider) {
    return new ParentNotificationViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already in hand, with no provider involved.
   */
  public static ParentNotificationViewModel newInstance(ParentRepository repository) {
    return new ParentNotificationViewModel(repository);
  }
}
