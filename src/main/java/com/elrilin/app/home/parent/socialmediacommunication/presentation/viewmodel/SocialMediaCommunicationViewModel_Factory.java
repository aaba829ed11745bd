package com.elrilin.app.home.parent.socialmediacommunication.presentation.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import provider.Provider2;

import factory.InjectionFactory;

/**
 * Creates a new SocialMediaCommunicationViewModel on each get(). The ParentRepository is taken
 * from its provider at that call, not when the factory is built.
 */
public final class SocialMediaCommunicationViewModel_Factory implements InjectionFactory<SocialMediaCommunicationViewModel> {
  public final Provider2<ParentRepository> repositoryProvider;

  public SocialMediaCommunicationViewModel_Factory(Provider2<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialMediaCommunicationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SocialMediaCommunicationViewModel_Factory create(
      Provider2<ParentRepository> repositoryProvider) {
    return new SocialMediaCommunicationViewModel_Factory(repositoryProvider);
  }

  public static SocialMediaCommunicationViewModel newInstance(ParentRepository repository) {
    return new SocialMediaCommunicationViewModel(repository);
  }
}
