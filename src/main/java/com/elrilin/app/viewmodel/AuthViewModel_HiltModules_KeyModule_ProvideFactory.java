/*
 * Singleton Dagger factory that supplies AuthViewModel's string key. get() and provide() both
 * return KeyModule's value after a non-null check, and create() always returns the single instance
 * kept in InstanceHolder.
 */
package com.elrilin.app.viewmodel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class AuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The key is passed to Preconditions.checkNotNullFromProvides before being returned.
  public static String provide() {
    String key = AuthViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The nested holder defers building the instance until create() first reads it. It relies on the
  // JVM's lazy, thread-safe class initialization, so no locking is needed.
  public static final class InstanceHolder {
    public static final AuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
