/*
 * Exposes DefaultSettingViewModel's key string as a Factory<String>: get() calls the static
 * provide(), which reads KeyModule and checks the result. create() returns the INSTANCE held in
 * InstanceHolder. That INSTANCE is built when the nested class first loads, and the private field
 * means the outer class can reach it only through create().
 */
package com.elrilin.app.home.parent.dashboard.domain.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DefaultSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns KeyModule's string unchanged, after passing it to Preconditions.checkNotNullFromProvides; get() returns the same
   * value.
   */
  public static String provide() {
    String key = DefaultSettingViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DefaultSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DefaultSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
