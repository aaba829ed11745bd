/*
 * Supplies the ScreenshotViewModel key string to Dagger by delegating to KeyModule.provide and
 * rejecting a null result before returning it.
 */
package com.elrilin.app.home.parent.screenshot.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance from InstanceHolder, which works because the factory holds no
   * state.
   */
  public static ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ScreenshotViewModel_HiltModules.KeyModule.provide();
    // Null check on the provided key
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created when InstanceHolder is first loaded.
   */
  public static final class InstanceHolder {
    public static final ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenshotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
