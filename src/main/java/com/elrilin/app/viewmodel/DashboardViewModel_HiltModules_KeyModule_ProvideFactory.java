/*
 * Singleton Dagger factory that supplies DashboardViewModel's string key. Both get() and provide()
 * return KeyModule's value once it passes a non-null check, and create() always hands back the
 * single InstanceHolder instance.
 */
package com.elrilin.app.viewmodel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The key goes through Preconditions.checkNotNullFromProvides before being returned.
  public static String provide() {
    String key = DashboardViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The holder is not initialized until create() first touches INSTANCE. JVM class initialization
  // makes this lazy and thread-safe without explicit locking.
  public static final class InstanceHolder {
    public static final DashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
