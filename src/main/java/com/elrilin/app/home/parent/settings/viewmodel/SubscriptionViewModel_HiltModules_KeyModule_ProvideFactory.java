/*
 * Supplies SubscriptionViewModel's key string to Dagger through one shared factory object. Both
 * get and the static provide read the string from KeyModule and fail fast through
 * checkNotNullFromProvides if it is null.
 */
package com.elrilin.app.home.parent.settings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance instead of allocating a new one, since the factory holds no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SubscriptionViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which per Java's class
   * initialization rules happens on the first call to create.
   */
  public static final class InstanceHolder {
    public static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
