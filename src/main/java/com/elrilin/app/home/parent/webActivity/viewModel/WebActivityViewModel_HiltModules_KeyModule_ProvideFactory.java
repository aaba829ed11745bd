/*
 * String factory for the WebActivityViewModel key. create() returns the one lazily built instance
 * held in InstanceHolder, and both get() and the static provide() return KeyModule's constant
 * after a null check.
 */
package com.elrilin.app.home.parent.webActivity.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared singleton and never allocates per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The value is a string literal, so the null check that follows always passes.
    String key = WebActivityViewModel_HiltModules.KeyModule.provide();
    // Preconditions.checkNotNullFromProvides's result is ignored, and the same key string is returned.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Set once when InstanceHolder is first initialised.
     */
    public static final WebActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
