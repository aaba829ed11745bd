/*
 * Singleton Dagger factory for CommonViewModel's string key. get() delegates to provide(), which
 * returns KeyModule's name after a non-null check. create() always returns the one instance held
 * in InstanceHolder.
 */
package com.elrilin.app.viewmodel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class CommonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The key is handed to Preconditions.checkNotNullFromProvides before it is returned.
  public static String provide() {
    String key = CommonViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The holder class is initialized lazily and thread-safely by the JVM the first time create()
  // reads INSTANCE, so one factory object is shared.
  public static final class InstanceHolder {
    public static final CommonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
