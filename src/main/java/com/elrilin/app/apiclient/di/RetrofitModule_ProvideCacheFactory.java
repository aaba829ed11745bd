package com.elrilin.app.apiclient.di;

import android.content.Context;

import com.android.billingclient.api.p0_2;

import okhttp3.Cache;

import providers.Provider2;

import injection.InjectionFactory;

/**
 * Supplies the OkHttp Cache. Each get() calls provideCache anew, so any sharing comes from the
 * scope around this factory.
 */
public final class RetrofitModule_ProvideCacheFactory implements InjectionFactory<Cache> {
  private final RetrofitModule module;

  private final Provider2<Context> contextProvider;

  public RetrofitModule_ProvideCacheFactory(RetrofitModule module,
      Provider2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, contextProvider.get());
  }

  public static RetrofitModule_ProvideCacheFactory create(RetrofitModule module,
      Provider2<Context> contextProvider) {
    return new RetrofitModule_ProvideCacheFactory(module, contextProvider);
  }

  /**
   * The context is passed straight to the module, which decides how the cache is built.
   */
  public static Cache provideCache(RetrofitModule instance, Context context) {
    Cache cache = instance.provideCache(context);
    p0_2.b(cache);
    return cache;
  }
}
