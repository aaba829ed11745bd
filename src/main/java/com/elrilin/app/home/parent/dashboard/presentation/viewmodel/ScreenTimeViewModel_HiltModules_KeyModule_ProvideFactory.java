/*
 * Exposes the ScreenTimeViewModel string key as a Factory<String>, where get() delegates to the
 * static provide() that reads KeyModule.provide() and checks the result for null. create() hands
 * out one shared instance held in InstanceHolder.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScreenTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no fields, so every caller can share the single holder instance, created
    // when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Both get() and this static path return the same key after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provide() {
    String key = ScreenTimeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final ScreenTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
