/*
 * Builds CreateChildTaskViewModel objects for Dagger from one ParentRepository provider. Each
 * get() asks the provider for a value and hands it to newInstance, which calls the constructor.
 * Use create() or the constructor to wire the provider in, or call newInstance directly when the
 * repository is already available.
 */
package com.elrilin.app.home.parent.task.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CreateChildTaskViewModel_Factory implements Factory<CreateChildTaskViewModel> {
  public final Provider<ParentRepository> parentRepositoryProvider;

  public CreateChildTaskViewModel_Factory(Provider<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public CreateChildTaskViewModel get() {
    // The provider is queried on every call, so whether instances share a repository depends on
    // how that provider is scoped.
    return newInstance(parentRepositoryProvider.get());
  }

  public static CreateChildTaskViewModel_Factory create(
      Provider<ParentRepository> parentRepositoryProvider) {
    return new CreateChildTaskViewModel_Factory(parentRepositoryProvider);
  }

  public static CreateChildTaskViewModel newInstance(ParentRepository parentRepository) {
    return new CreateChildTaskViewModel(parentRepository);
  }
}
