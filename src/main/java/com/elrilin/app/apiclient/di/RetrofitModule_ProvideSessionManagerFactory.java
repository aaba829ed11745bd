package com.elrilin.app.apiclient.di;

import android.content.Context;

import com.android.billingclient.api.p0_2;
import com.elrilin.app.utils.SessionManager;

import providers.Provider2;

import injection.InjectionFactory;

/**
 * Supplies SessionManager from a Context. The client factory takes it as one of its inputs, so how
 * this is scoped affects that client.
 */
public final class RetrofitModule_ProvideSessionManagerFactory implements InjectionFactory<SessionManager> {
  private final RetrofitModule module;

  private final Provider2<Context> contextProvider;

  public RetrofitModule_ProvideSessionManagerFactory(RetrofitModule module,
      Provider2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module, contextProvider.get());
  }

  public static RetrofitModule_ProvideSessionManagerFactory create(RetrofitModule module,
      Provider2<Context> contextProvider) {
    return new RetrofitModule_ProvideSessionManagerFactory(module, contextProvider);
  }

  /**
   * A static entry point for callers that already hold a module and a context.
   */
  public static SessionManager provideSessionManager(RetrofitModule instance, Context context) {
    SessionManager manager = instance.provideSessionManager(context);
    p0_2.b(manager);
    return manager;
  }
}
