/*
 * Dagger factory for an ApiService. Each get fetches a Retrofit from its provider and passes it,
 * with the stored module, to RetrofitModule.provideApiService. The static provideApiService throws
 * if the module returns null, so callers never receive a null service.
 */
package com.elrilin.app.apiclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.elrilin.app.apiclient.data.remote.ApiService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The provider is asked anew on every call; whether the same Retrofit comes back depends on
    // how that provider is scoped.
    return provideApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(RetrofitModule instance, Retrofit retrofit) {
    ApiService service = instance.provideApiService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
