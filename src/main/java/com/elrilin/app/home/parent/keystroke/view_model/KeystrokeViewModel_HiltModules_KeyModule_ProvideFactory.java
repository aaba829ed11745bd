/*
 * Supplies the string key that maps KeystrokeViewModel to ViewModel. provide reads the constant
 * from KeystrokeViewModel_HiltModules.KeyModule, and get delegates to provide. create hands out
 * the single shared instance in InstanceHolder, which is built when that holder class is first
 * loaded.
 */
package com.elrilin.app.home.parent.keystroke.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeystrokeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KeystrokeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = KeystrokeViewModel_HiltModules.KeyModule.provide();
    // Both get and provide pass the key through Preconditions.checkNotNullFromProvides before returning it.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final KeystrokeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeystrokeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
