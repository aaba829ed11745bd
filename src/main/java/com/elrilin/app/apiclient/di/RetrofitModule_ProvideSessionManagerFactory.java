/*
 * Dagger factory for a SessionManager. Each get takes a Context from its provider and passes it to
 * RetrofitModule.provideSessionManager. The static method throws through checkNotNullFromProvides
 * if the module yields null.
 */
package com.elrilin.app.apiclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.elrilin.app.utils.SessionManager;

public final class RetrofitModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideSessionManagerFactory(RetrofitModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    // The manager is not cached here, so two calls yield two results unless the provider or module
    // reuses one.
    return provideSessionManager(module, contextProvider.get());
  }

  public static RetrofitModule_ProvideSessionManagerFactory create(RetrofitModule module,
      Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideSessionManagerFactory(module, contextProvider);
  }

  public static SessionManager provideSessionManager(RetrofitModule instance, Context context) {
    SessionManager manager = instance.provideSessionManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
