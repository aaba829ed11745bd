package com.elrilin.app.apiclient.di;

import com.android.billingclient.api.p0_2;

import okhttp3.OkHttpClient;

import providers.Provider2;

import retrofit2.Retrofit;

import injection.InjectionFactory;

/**
 * Supplies Retrofit on top of the client provider. Resolving that provider on each get() may in
 * turn build the client's own dependencies.
 */
public final class RetrofitModule_ProvideRetrofitFactory implements InjectionFactory<Retrofit> {
  private final RetrofitModule module;

  private final Provider2<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider2<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * A static entry point for callers that already hold a module and an OkHttpClient.
   */
  public static Retrofit provideRetrofit(RetrofitModule instance, OkHttpClient okHttpClient) {
    Retrofit retrofit = instance.provideRetrofit(okHttpClient);
    p0_2.b(retrofit);
    return retrofit;
  }
}
