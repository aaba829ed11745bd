/*
 * Builds PickMeUpViewModel instances for Dagger by taking a KidRepository from the held provider
 * and passing it to the view model's constructor.
 */
package com.elrilin.app.home.kid.pickmeup.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PickMeUpViewModel_Factory implements Factory<PickMeUpViewModel> {
  public final Provider<KidRepository> repositoryProvider;

  public PickMeUpViewModel_Factory(Provider<KidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickMeUpViewModel get() {
    // The provider is asked again on every call and the result is not cached, so each view model
    // gets whatever instance the provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static PickMeUpViewModel_Factory create(Provider<KidRepository> repositoryProvider) {
    return new PickMeUpViewModel_Factory(repositoryProvider);
  }

  public static PickMeUpViewModel newInstance(KidRepository repository) {
    return new PickMeUpViewModel(repository);
  }
}
