/*
 * Dagger factory that builds a UserPreferences from a Context pulled from its provider on each
 * get.
 */
package com.elrilin.app.apiclient.utils;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPreferences_Factory implements Factory<UserPreferences> {
  private final Provider<Context> contextProvider;

  public UserPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static UserPreferences_Factory create(Provider<Context> contextProvider) {
    return new UserPreferences_Factory(contextProvider);
  }

  /**
   * Every call constructs a new instance, with no null check on the context.
   */
  public static UserPreferences newInstance(Context context) {
    return new UserPreferences(context);
  }
}
