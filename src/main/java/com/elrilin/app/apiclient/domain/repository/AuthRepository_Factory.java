/*
 * Dagger factory that builds an AuthRepository around an ApiService pulled from its provider on
 * each get.
 */
package com.elrilin.app.apiclient.domain.repository;

import com.elrilin.app.apiclient.data.remote.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AuthRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AuthRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AuthRepository_Factory(apiServiceProvider);
  }

  /**
   * The constructor is called directly, with no null check, unlike the module-backed factories.
   */
  public static AuthRepository newInstance(ApiService apiService) {
    return new AuthRepository(apiService);
  }
}
