/*
 * Builds SocialMediaCommunicationViewModel instances for Dagger. The factory keeps the
 * ParentRepository provider it was given, and get asks that provider for a repository on every
 * call. It then passes the repository to newInstance, which constructs a new view model each time.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialMediaCommunicationViewModel_Factory implements Factory<SocialMediaCommunicationViewModel> {
  public final Provider<ParentRepository> repositoryProvider;

  public SocialMediaCommunicationViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialMediaCommunicationViewModel get() {
    // The provider is asked per call, so sharing of the repository between view models depends
    // only on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static SocialMediaCommunicationViewModel_Factory create(
      Provider<ParentRepository> repositoryProvider) {
    return new SocialMediaCommunicationViewModel_Factory(repositoryProvider);
  }

  public static SocialMediaCommunicationViewModel newInstance(ParentRepository repository) {
    return new SocialMediaCommunicationViewModel(repository);
  }
}
