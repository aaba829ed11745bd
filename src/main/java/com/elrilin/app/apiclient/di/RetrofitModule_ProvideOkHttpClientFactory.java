package com.elrilin.app.apiclient.di;

import android.content.Context;

import com.android.billingclient.api.p0_2;
import com.elrilin.app.utils.SessionManager;

import okhttp3.OkHttpClient;

import providers.Provider2;

import injection.InjectionFactory;

/**
 * Supplies the OkHttpClient. It needs both a Context and a SessionManager, and both providers are
 * resolved on every get().
 */
public final class RetrofitModule_ProvideOkHttpClientFactory implements InjectionFactory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider2<Context> contextProvider;

  private final Provider2<SessionManager> sessionManagerProvider;

  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module,
      Provider2<Context> contextProvider, Provider2<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The context provider is resolved before the session manager provider, and both before the
    // module is called.
    return provideOkHttpClient(module, contextProvider.get(), sessionManagerProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module,
      Provider2<Context> contextProvider, Provider2<SessionManager> sessionManagerProvider) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module, contextProvider, sessionManagerProvider);
  }

  /**
   * A static entry point for callers that already hold the resolved context and session manager.
   */
  public static OkHttpClient provideOkHttpClient(RetrofitModule instance, Context context,
      SessionManager sessionManager) {
    OkHttpClient client = instance.provideOkHttpClient(context, sessionManager);
    p0_2.b(client);
    return client;
  }
}
