/*
 * Supplies the RequestAccessViewModel key string from RequestAccessViewModel_HiltModules.KeyModule
 * as a Dagger Factory. get() and the static provide() return the same key, and create() always
 * hands out one shared factory instance.
 */
package com.elrilin.app.home.kid.timeextension.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized on first access, so the single instance is built only
    // when create() first runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RequestAccessViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key from the module
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final RequestAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestAccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
