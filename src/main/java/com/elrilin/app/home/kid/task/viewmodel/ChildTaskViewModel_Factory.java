package com.elrilin.app.home.kid.task.viewmodel;

import com.elrilin.app.apiclient.domain.repository.KidRepository;

import on.a_2;

import sm.d_2;

/**
 * Each get() fetches a repository from the provider and constructs a fresh ChildTaskViewModel. No
 * instance is kept.
 */
public final class ChildTaskViewModel_Factory implements d_2<ChildTaskViewModel> {
  public final a_2<KidRepository> repositoryProvider;

  public ChildTaskViewModel_Factory(a_2<KidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChildTaskViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChildTaskViewModel_Factory create(a_2<KidRepository> repositoryProvider) {
    return new ChildTaskViewModel_Factory(repositoryProvider);
  }

  public static ChildTaskViewModel newInstance(KidRepository repository) {
    return new ChildTaskViewModel(repository);
  }
}
