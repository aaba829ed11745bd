/*
 * Creates DefaultSettingViewModel objects. Each get() fetches a ParentRepository from the private
 * repositoryProvider and passes it to newInstance, so nothing is cached and every call returns a
 * new view model. create() wraps a provider in a new factory, and newInstance() constructs
 * directly from an existing repository.
 */
package com.elrilin.app.home.parent.dashboard.domain.model;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSettingViewModel_Factory implements Factory<DefaultSettingViewModel> {
  private final Provider<ParentRepository> repositoryProvider;

  public DefaultSettingViewModel_Factory(Provider<ParentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultSettingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DefaultSettingViewModel_Factory create(
      Provider<ParentRepository> repositoryProvider) {
    return new DefaultSettingViewModel_Factory(repositoryProvider);
  }

  public static DefaultSettingViewModel newInstance(ParentRepository repository) {
    return new DefaultSettingViewModel(repository);
  }
}
