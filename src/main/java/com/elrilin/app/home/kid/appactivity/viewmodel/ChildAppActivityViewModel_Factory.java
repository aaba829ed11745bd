/*
 * Builds ChildAppActivityViewModel instances for Dagger. Each get() call pulls a KidRepository
 * from the stored provider and passes it to newInstance, so every call yields a new view model.
 * create() only wraps the provider and builds nothing yet.
 */
package com.elrilin.app.home.kid.appactivity.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChildAppActivityViewModel_Factory implements Factory<ChildAppActivityViewModel> {
  public final Provider<KidRepository> provider;

  public ChildAppActivityViewModel_Factory(Provider<KidRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ChildAppActivityViewModel get() {
    return newInstance(provider.get());
  }

  public static ChildAppActivityViewModel_Factory create(Provider<KidRepository> provider) {
    return new ChildAppActivityViewModel_Factory(provider);
  }

  public static ChildAppActivityViewModel newInstance(KidRepository repository) {
    return new ChildAppActivityViewModel(repository);
  }
}
