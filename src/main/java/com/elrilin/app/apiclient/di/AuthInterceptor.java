package com.elrilin.app.apiclient.di;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes every request through RetrofitModule's request interception.
 */
public final class AuthInterceptor implements Interceptor {
  @Override
  public final Response intercept(Interceptor.Chain chain) {
    // All interception logic lives in RetrofitModule; this class keeps no state.
    return RetrofitModule.interceptRequest(chain);
  }
}
