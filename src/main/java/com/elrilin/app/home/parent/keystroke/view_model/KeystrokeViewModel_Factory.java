/*
 * Builds KeystrokeViewModel instances for dependency injection. create only stores a
 * ParentRepository provider, so nothing is resolved at that point. Each get call asks the provider
 * for a repository and passes it to newInstance, which calls the constructor, so every call yields
 * a new view model.
 */
package com.elrilin.app.home.parent.keystroke.view_model;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KeystrokeViewModel_Factory implements Factory<KeystrokeViewModel> {
  public final Provider<ParentRepository> parentRepositoryProvider;

  public KeystrokeViewModel_Factory(Provider<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public KeystrokeViewModel get() {
    return newInstance(parentRepositoryProvider.get());
  }

  public static KeystrokeViewModel_Factory create(
      Provider<ParentRepository> parentRepositoryProvider) {
    return new KeystrokeViewModel_Factory(parentRepositoryProvider);
  }

  public static KeystrokeViewModel newInstance(ParentRepository parentRepository) {
    return new KeystrokeViewModel(parentRepository);
  }
}
