/*
 * Builds SetRuleDataViewModel objects for Dagger from one ParentRepository provider. Each get()
 * asks the provider for a value and hands it to newInstance, which calls the constructor. Use
 * create() or the constructor to wire the provider in, or call newInstance directly when the
 * repository is already available.
 */
package com.elrilin.app.home.parent.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetRuleDataViewModel_Factory implements Factory<SetRuleDataViewModel> {
  public final Provider<ParentRepository> parentRepositoryProvider;

  public SetRuleDataViewModel_Factory(Provider<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public SetRuleDataViewModel get() {
    // The provider is queried on every call, so whether instances share a repository depends on
    // the provider's scope.
    return newInstance(parentRepositoryProvider.get());
  }

  public static SetRuleDataViewModel_Factory create(
      Provider<ParentRepository> parentRepositoryProvider) {
    return new SetRuleDataViewModel_Factory(parentRepositoryProvider);
  }

  public static SetRuleDataViewModel newInstance(ParentRepository parentRepository) {
    return new SetRuleDataViewModel(parentRepository);
  }
}
