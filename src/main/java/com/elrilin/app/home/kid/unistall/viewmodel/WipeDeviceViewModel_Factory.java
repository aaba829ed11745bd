/*
 * Builds WipeDeviceViewModel instances for Dagger. get() obtains a KidRepository from the stored
 * provider on every call and forwards it to the static newInstance, so each call returns a new
 * view model; newInstance can also be called with a repository directly.
 */
package com.elrilin.app.home.kid.unistall.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WipeDeviceViewModel_Factory implements Factory<WipeDeviceViewModel> {
  public final Provider<KidRepository> repositoryProvider;

  public WipeDeviceViewModel_Factory(Provider<KidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WipeDeviceViewModel get() {
    // A repository is requested per call; whether it is shared depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static WipeDeviceViewModel_Factory create(Provider<KidRepository> repositoryProvider) {
    return new WipeDeviceViewModel_Factory(repositoryProvider);
  }

  public static WipeDeviceViewModel newInstance(KidRepository repository) {
    return new WipeDeviceViewModel(repository);
  }
}
