/*
 * Dagger factory for BlockAppViewModel. Each get() fetches a KidRepository from the held provider
 * and builds a new view model around it through newInstance. The static create() just stores the
 * provider for later calls.
 */
package com.elrilin.app.home.kid.blockscreen.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BlockAppViewModel_Factory implements Factory<BlockAppViewModel> {
  public final Provider<KidRepository> provider;

  public BlockAppViewModel_Factory(Provider<KidRepository> provider) {
    this.provider = provider;
  }

  @Override
  public BlockAppViewModel get() {
    return newInstance(provider.get());
  }

  public static BlockAppViewModel_Factory create(Provider<KidRepository> provider) {
    return new BlockAppViewModel_Factory(provider);
  }

  public static BlockAppViewModel newInstance(KidRepository repository) {
    return new BlockAppViewModel(repository);
  }
}
