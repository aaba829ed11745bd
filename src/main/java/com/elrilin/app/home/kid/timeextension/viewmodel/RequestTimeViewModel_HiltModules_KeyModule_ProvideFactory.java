/*
 * Wraps the RequestTimeViewModel key from RequestTimeViewModel_HiltModules.KeyModule in a Dagger
 * Factory. get() delegates to the static provide(), so both give the same string, and create()
 * returns one shared instance.
 */
package com.elrilin.app.home.kid.timeextension.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Java initializes InstanceHolder on first use, so the shared instance exists only after
    // create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RequestTimeViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key from the module
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final RequestTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
