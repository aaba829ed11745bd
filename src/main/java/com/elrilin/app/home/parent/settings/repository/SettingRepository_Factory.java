/*
 * Builds SettingRepository instances for Dagger. The factory keeps the ApiService provider it was
 * created with, and each call to get asks that provider for a service and passes it to
 * newInstance. Every get therefore constructs a new repository.
 */
package com.elrilin.app.home.parent.settings.repository;

import com.elrilin.app.apiclient.data.remote.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingRepository_Factory implements Factory<SettingRepository> {
  public final Provider<ApiService> serviceProvider;

  public SettingRepository_Factory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SettingRepository get() {
    // The provider is asked on every call, so the repository receives whatever ApiService the
    // provider returns at that moment.
    return newInstance(serviceProvider.get());
  }

  public static SettingRepository_Factory create(Provider<ApiService> serviceProvider) {
    return new SettingRepository_Factory(serviceProvider);
  }

  /**
   * Lets a caller that already holds an ApiService build the repository directly, without going
   * through a provider.
   */
  public static SettingRepository newInstance(ApiService service) {
    return new SettingRepository(service);
  }
}
