/*
 * Builds LocateFamilyViewModel instances for Dagger. The factory keeps a provider of
 * ParentRepository, and each get() pulls a repository from it and hands it to newInstance, which
 * calls the constructor.
 */
package com.elrilin.app.home.parent.locatefamily.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocateFamilyViewModel_Factory implements Factory<LocateFamilyViewModel> {
  public final Provider<ParentRepository> repositoryProvider;

  public LocateFamilyViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocateFamilyViewModel get() {
    // A new ViewModel is built on every call, and the provider is asked again each time.
    return newInstance(repositoryProvider.get());
  }

  public static LocateFamilyViewModel_Factory create(
      Provider<ParentRepository> repositoryProvider) {
    return new LocateFamilyViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the ViewModel without a provider.
   */
  public static LocateFamilyViewModel newInstance(ParentRepository repository) {
    return new LocateFamilyViewModel(repository);
  }
}
