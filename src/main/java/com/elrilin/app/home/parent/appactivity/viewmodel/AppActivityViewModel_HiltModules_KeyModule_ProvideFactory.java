/*
 * Supplies the AppActivityViewModel key string through the Factory interface: get() delegates to
 * the static provide(), which reads KeyModule and checks the result. create() returns the one
 * INSTANCE in InstanceHolder, which is built only when that nested class is first loaded. The
 * factory keeps no state, so that single instance can be shared by every caller.
 */
package com.elrilin.app.home.parent.appactivity.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns KeyModule's string unchanged, after passing it to Preconditions.checkNotNullFromProvides; get() returns the same
   * value.
   */
  public static String provide() {
    String key = AppActivityViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final AppActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
