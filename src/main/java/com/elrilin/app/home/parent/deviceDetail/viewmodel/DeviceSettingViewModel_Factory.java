/*
 * Builds DeviceSettingViewModel instances for Dagger: create() wraps a ParentRepository provider,
 * and each get() pulls a repository from it and passes it to newInstance(), which calls the
 * constructor directly.
 */
package com.elrilin.app.home.parent.deviceDetail.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceSettingViewModel_Factory implements Factory<DeviceSettingViewModel> {
  public final Provider<ParentRepository> parentRepositoryProvider;

  public DeviceSettingViewModel_Factory(Provider<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public DeviceSettingViewModel get() {
    // The provider is asked on every call, so whether each view model gets the same repository
    // depends on how that provider is scoped.
    return newInstance(parentRepositoryProvider.get());
  }

  public static DeviceSettingViewModel_Factory create(
      Provider<ParentRepository> parentRepositoryProvider) {
    return new DeviceSettingViewModel_Factory(parentRepositoryProvider);
  }

  public static DeviceSettingViewModel newInstance(ParentRepository parentRepository) {
    return new DeviceSettingViewModel(parentRepository);
  }
}
