package com.elrilin.app.home.parent.deviceDetail.viewmodel;

import com.elrilin.app.apiclient.domain.repository.ParentRepository;

import provider.Provider2;

import inject.InjectionFactory;

/**
 * Builds a new DeviceSettingViewModel on every get(); nothing is cached, so each call gives a
 * fresh instance.
 */
public final class DeviceSettingViewModel_Factory implements InjectionFactory<DeviceSettingViewModel> {
  public final Provider2<ParentRepository> parentRepositoryProvider;

  public DeviceSettingViewModel_Factory(Provider2<ParentRepository> parentRepositoryProvider) {
    this.parentRepositoryProvider = parentRepositoryProvider;
  }

  @Override
  public DeviceSettingViewModel get() {
    // The repository is read from the provider at each call, not at construction, so the provider
    // decides its scope.
    return newInstance(parentRepositoryProvider.get());
  }

  public static DeviceSettingViewModel_Factory create(
      Provider2<ParentRepository> parentRepositoryProvider) {
    return new DeviceSettingViewModel_Factory(parentRepositoryProvider);
  }

  public static DeviceSettingViewModel newInstance(ParentRepository parentRepository) {
    return new DeviceSettingViewModel(parentRepository);
  }
}
