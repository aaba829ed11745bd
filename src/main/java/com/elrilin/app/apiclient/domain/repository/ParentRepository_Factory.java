/*
 * Dagger factory that builds a ParentRepository around an ApiService pulled from its provider on
 * each get.
 */
package com.elrilin.app.apiclient.domain.repository;

import com.elrilin.app.apiclient.data.remote.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParentRepository_Factory implements Factory<ParentRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ParentRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ParentRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ParentRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ParentRepository_Factory(apiServiceProvider);
  }

  /**
   * Every call constructs a new repository; scoping, if any, is applied outside this class.
   */
  public static ParentRepository newInstance(ApiService apiService) {
    return new ParentRepository(apiService);
  }
}
