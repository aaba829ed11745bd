package com.elrilin.app.home.parent.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import provider.Provider2;

import inject.InjectionFactory;

/**
 * Builds a SetRuleDataViewModel from the parent repository provider; each get() call creates a new
 * view model.
 */
public final class SetRuleDataViewModel_Factory implements InjectionFactory<SetRuleDataViewModel> {
  public final Provider2<ParentRepository> parentRepositoryProvider;

  public SetRuleDataViewModel_Factory(Provider2<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public SetRuleDataViewModel get() {
    return newInstance(parentRepositoryProvider.get());
  }

  public static SetRuleDataViewModel_Factory create(
      Provider2<ParentRepository> parentRepositoryProvider) {
    return new SetRuleDataViewModel_Factory(parentRepositoryProvider);
  }

  /**
   * Lets callers that already hold a ParentRepository skip the provider.
   */
  public static SetRuleDataViewModel newInstance(ParentRepository parentRepository) {
    return new SetRuleDataViewModel(parentRepository);
  }
}
