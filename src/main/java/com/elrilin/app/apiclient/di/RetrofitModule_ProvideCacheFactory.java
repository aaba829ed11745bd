/*
 * Dagger factory for an OkHttp Cache. Each get takes a Context from its provider and passes it to
 * RetrofitModule.provideCache. The static provideCache throws through checkNotNullFromProvides if
 * the module yields null.
 */
package com.elrilin.app.apiclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.Cache;

public final class RetrofitModule_ProvideCacheFactory implements Factory<Cache> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideCacheFactory(RetrofitModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Neither the context nor the cache is kept, so each call produces whatever the module returns
    // for it.
    return provideCache(module, contextProvider.get());
  }

  public static RetrofitModule_ProvideCacheFactory create(RetrofitModule module,
      Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(RetrofitModule instance, Context context) {
    Cache cache = instance.provideCache(context);
    Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }
}
