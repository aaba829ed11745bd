/*
 * Dagger Factory for AddParentsViewModel. Each get() call reads a ParentRepository from the
 * provider and builds a new ViewModel from it, so two calls give two instances.
 */
package com.elrilin.app.home.parent.addfamily.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddParentsViewModel_Factory implements Factory<AddParentsViewModel> {
  /**
   * Read on every get() call, not in the constructor, so the repository is resolved only when a
   * ViewModel is built.
   */
  public final Provider<ParentRepository> repositoryProvider;

  public AddParentsViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddParentsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddParentsViewModel_Factory create(
      Provider<ParentRepository> repositoryProvider) {
    return new AddParentsViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the ViewModel directly when a repository is already at hand, without going through a
   * provider.
   */
  public static AddParentsViewModel newInstance(ParentRepository repository) {
    return new AddParentsViewModel(repository);
  }
}
