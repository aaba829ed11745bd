/*
 * Factory<String> that returns the key from ChildWebActivityViewModel_HiltModules.KeyModule.
 * create() always returns the single instance held in InstanceHolder. get() goes through the
 * static provide(), which checks the key for null before returning it.
 */
package com.elrilin.app.home.parent.webActivity.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildWebActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildWebActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No new object is made per call, because every caller shares InstanceHolder.INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // KeyModule.provide() returns a constant literal, so the null check below cannot fail here.
    String key = ChildWebActivityViewModel_HiltModules.KeyModule.provide();
    // The result of Preconditions.checkNotNullFromProvides is not used; the key itself is returned unchanged.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, when the JVM initialises that class, and only once.
     */
    public static final ChildWebActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildWebActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
