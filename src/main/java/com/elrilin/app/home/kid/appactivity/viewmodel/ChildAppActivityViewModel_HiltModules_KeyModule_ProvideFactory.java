/*
 * Exposes the ChildAppActivityViewModel string key to Dagger as a Factory<String>, with both get()
 * and the static provide() delegating to KeyModule.provide(). The factory holds no state, so
 * create() hands back the single shared instance that InstanceHolder builds when that class is
 * first loaded.
 */
package com.elrilin.app.home.kid.appactivity.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildAppActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildAppActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key passes through Preconditions.checkNotNullFromProvides before it is returned; every call yields the same string.
   */
  public static String provide() {
    String key = ChildAppActivityViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final ChildAppActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildAppActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
