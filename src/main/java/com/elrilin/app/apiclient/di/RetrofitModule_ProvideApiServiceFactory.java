package com.elrilin.app.apiclient.di;

import com.android.billingclient.api.p0_2;
import com.elrilin.app.apiclient.data.remote.ApiService;

import providers.Provider2;

import retrofit2.Retrofit;

import injection.InjectionFactory;

/**
 * Supplies ApiService from RetrofitModule. Each get() asks the Retrofit provider again, so any
 * sharing depends on how this factory is scoped.
 */
public final class RetrofitModule_ProvideApiServiceFactory implements InjectionFactory<ApiService> {
  private final RetrofitModule module;

  private final Provider2<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideApiServiceFactory(RetrofitModule module,
      Provider2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceFactory create(RetrofitModule module,
      Provider2<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A static entry point for callers that already hold a module and a Retrofit instance.
   */
  public static ApiService provideApiService(RetrofitModule instance, Retrofit retrofit) {
    ApiService service = instance.provideApiService(retrofit);
    p0_2.b(service);
    return service;
  }
}
