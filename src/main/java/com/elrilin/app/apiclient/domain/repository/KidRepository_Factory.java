/*
 * Dagger factory that builds a KidRepository around an ApiService pulled from its provider on each
 * get.
 */
package com.elrilin.app.apiclient.domain.repository;

import com.elrilin.app.apiclient.data.remote.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KidRepository_Factory implements Factory<KidRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public KidRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public KidRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static KidRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new KidRepository_Factory(apiServiceProvider);
  }

  /**
   * Every call constructs a new repository; scoping, if any, is applied outside this class.
   */
  public static KidRepository newInstance(ApiService apiService) {
    return new KidRepository(apiService);
  }
}
