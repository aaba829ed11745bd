/*
 * Singleton Dagger factory that supplies SetupWizardViewModel's string key. get() calls provide(),
 * which returns KeyModule's value after a non-null check, while create() always returns the one
 * instance stored in InstanceHolder.
 */
package com.elrilin.app.viewmodel;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class SetupWizardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetupWizardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The key passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static String provide() {
    String key = SetupWizardViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The JVM initializes the holder lazily and thread-safely the first time create() reads
  // INSTANCE, so every caller receives the same factory object.
  public static final class InstanceHolder {
    public static final SetupWizardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetupWizardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
