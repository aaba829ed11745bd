package com.elrilin.app.home.kid.blockscreen.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import provider.Provider2;

import factory.InjectionFactory;

/**
 * Creates BlockAppViewModel with a KidRepository taken from the provider on each get(); no
 * instance is cached.
 */
public final class BlockAppViewModel_Factory implements InjectionFactory<BlockAppViewModel> {
  public final Provider2<KidRepository> provider;

  public BlockAppViewModel_Factory(Provider2<KidRepository> provider) {
    this.provider = provider;
  }

  @Override
  public BlockAppViewModel get() {
    return newInstance(provider.get());
  }

  public static BlockAppViewModel_Factory create(Provider2<KidRepository> provider) {
    return new BlockAppViewModel_Factory(provider);
  }

  /**
   * Static entry for callers that already hold a repository.
   */
  public static BlockAppViewModel newInstance(KidRepository repository) {
    return new BlockAppViewModel(repository);
  }
}
