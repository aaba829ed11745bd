package com.elrilin.app.home.parent.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import provider.Provider2;

import inject.InjectionFactory;

/**
 * Builds a ParentTaskViewModel from the parent repository provider; each get() call creates a new
 * view model.
 */
public final class ParentTaskViewModel_Factory implements InjectionFactory<ParentTaskViewModel> {
  public final Provider2<ParentRepository> parentRepositoryProvider;

  public ParentTaskViewModel_Factory(Provider2<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public ParentTaskViewModel get() {
    return newInstance(parentRepositoryProvider.get());
  }

  public static ParentTaskViewModel_Factory create(
      Provider2<ParentRepository> parentRepositoryProvider) {
    return new ParentTaskViewModel_Factory(parentRepositoryProvider);
  }

  /**
   * Lets callers that already hold a ParentRepository skip the provider.
   */
  public static ParentTaskViewModel newInstance(ParentRepository parentRepository) {
    return new ParentTaskViewModel(parentRepository);
  }
}
