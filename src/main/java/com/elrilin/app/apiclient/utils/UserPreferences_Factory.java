package com.elrilin.app.apiclient.utils;

import android.content.Context;

import providers.Provider2;

import injection.InjectionFactory;

/**
 * Each get() resolves a Context and creates new UserPreferences. Sharing one instance is up to the
 * enclosing scope.
 */
public final class UserPreferences_Factory implements InjectionFactory<UserPreferences> {
  private final Provider2<Context> contextProvider;

  public UserPreferences_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static UserPreferences_Factory create(Provider2<Context> contextProvider) {
    return new UserPreferences_Factory(contextProvider);
  }

  /**
   * Skips the provider for callers that already hold a context.
   */
  public static UserPreferences newInstance(Context context) {
    return new UserPreferences(context);
  }
}
