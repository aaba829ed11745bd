package com.elrilin.app.home.parent.notification.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import on.DependencyProvider;

import sm.InjectionFactory;

/**
 * Builds ParentNotificationViewModel and asks the provider for the repository on every get() call,
 * so how long that repository lives depends on the provider.
 */
public final class ParentNotificationViewModel_Factory implements InjectionFactory<ParentNotificationViewModel> {
  public final DependencyProvider<ParentRepository> repositoryProvider;

  public ParentNotificationViewModel_Factory(DependencyProvider<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParentNotificationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ParentNotificationViewModel_Factory create(
      DependencyProvider<ParentRepository> repositoryProvider) {
    return new ParentNotificationViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly from a supplied repository, without using the provider.
   */
  public static ParentNotificationViewModel newInstance(ParentRepository repository) {
    return new ParentNotificationViewModel(repository);
  }
}
