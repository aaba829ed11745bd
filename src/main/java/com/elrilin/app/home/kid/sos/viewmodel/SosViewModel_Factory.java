package com.elrilin.app.home.kid.sos.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import on.a_2;

import sm.d_2;

/**
 * Each get() asks the provider for a repository and builds a new SosViewModel. Nothing is cached
 * here.
 */
public final class SosViewModel_Factory implements d_2<SosViewModel> {
  public final a_2<KidRepository> repositoryProvider;

  public SosViewModel_Factory(a_2<KidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SosViewModel_Factory create(a_2<KidRepository> repositoryProvider) {
    return new SosViewModel_Factory(repositoryProvider);
  }

  public static SosViewModel newInstance(KidRepository repository) {
    return new SosViewModel(repository);
  }
}
