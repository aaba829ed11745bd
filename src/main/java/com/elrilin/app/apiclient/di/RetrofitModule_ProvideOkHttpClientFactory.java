/*
 * Dagger factory for an OkHttpClient. Each get pulls a Context and a SessionManager from two
 * separate providers and hands both to RetrofitModule.provideOkHttpClient. The static method
 * throws through checkNotNullFromProvides on a null client. The create and constructor arguments
 * must come in the order module, context, session manager.
 */
package com.elrilin.app.apiclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.elrilin.app.utils.SessionManager;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The context provider is read before the session manager provider; both are queried on every
    // call.
    return provideOkHttpClient(module, contextProvider.get(), sessionManagerProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module, contextProvider, sessionManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitModule instance, Context context,
      SessionManager sessionManager) {
    // The module builds the client from both inputs; this class adds only the null check after it.
    OkHttpClient client = instance.provideOkHttpClient(context, sessionManager);
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
