/*
 * Exposes the PickMeUpViewModel key string as a Dagger factory that delegates to KeyModule.provide
 * and null-checks the result. The factory holds no state, so create always returns the one shared
 * instance.
 */
package com.elrilin.app.home.kid.pickmeup.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickMeUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickMeUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PickMeUpViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException if the module returned null, so a null key never leaves this
    // factory.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM initializes INSTANCE only when this holder class is first touched, which is the first
   * create call.
   */
  public static final class InstanceHolder {
    public static final PickMeUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickMeUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
