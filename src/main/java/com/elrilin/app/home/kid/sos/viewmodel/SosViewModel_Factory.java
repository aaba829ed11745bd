/*
 * Builds SosViewModel objects on request: get asks the stored KidRepository provider for a
 * repository and passes it to newInstance, which calls the constructor. Because the provider is
 * queried inside get, each call can receive whatever repository the provider returns at that
 * moment; create only wraps a provider.
 */
package com.elrilin.app.home.kid.sos.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SosViewModel_Factory implements Factory<SosViewModel> {
  public final Provider<KidRepository> repositoryProvider;

  public SosViewModel_Factory(Provider<KidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SosViewModel_Factory create(Provider<KidRepository> repositoryProvider) {
    return new SosViewModel_Factory(repositoryProvider);
  }

  public static SosViewModel newInstance(KidRepository repository) {
    return new SosViewModel(repository);
  }
}
