package com.elrilin.app.home.parent.task.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import provider.Provider2;

import inject.InjectionFactory;

/**
 * Builds a CreateChildTaskViewModel from the parent repository provider; each get() call creates a
 * new view model.
 */
public final class CreateChildTaskViewModel_Factory implements InjectionFactory<CreateChildTaskViewModel> {
  public final Provider2<ParentRepository> parentRepositoryProvider;

  public CreateChildTaskViewModel_Factory(Provider2<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public CreateChildTaskViewModel get() {
    return newInstance(parentRepositoryProvider.get());
  }

  public static CreateChildTaskViewModel_Factory create(
      Provider2<ParentRepository> parentRepositoryProvider) {
    return new CreateChildTaskViewModel_Factory(parentRepositoryProvider);
  }

  /**
   * Lets callers that already hold a ParentRepository skip the provider.
   */
  public static CreateChildTaskViewModel newInstance(ParentRepository parentRepository) {
    return new CreateChildTaskViewModel(parentRepository);
  }
}
