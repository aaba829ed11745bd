/*
 * Supplies PermissionsIntroViewModel objects to Dagger: get() draws a KidRepository from the held
 * provider and hands it to newInstance, which calls the constructor directly without Dagger.
 */
package com.elrilin.app.auth.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionsIntroViewModel_Factory implements Factory<PermissionsIntroViewModel> {
  public final Provider<KidRepository> repositoryProvider;

  public PermissionsIntroViewModel_Factory(Provider<KidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PermissionsIntroViewModel get() {
    // Each call builds a new view model; whether the KidRepository is shared between them depends
    // only on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static PermissionsIntroViewModel_Factory create(
      Provider<KidRepository> repositoryProvider) {
    return new PermissionsIntroViewModel_Factory(repositoryProvider);
  }

  public static PermissionsIntroViewModel newInstance(KidRepository repository) {
    return new PermissionsIntroViewModel(repository);
  }
}
