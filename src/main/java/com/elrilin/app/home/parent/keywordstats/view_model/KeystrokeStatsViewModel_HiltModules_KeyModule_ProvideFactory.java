/*
 * Provides the string key that maps KeystrokeStatsViewModel to ViewModel. provide takes the
 * constant from KeystrokeStatsViewModel_HiltModules.KeyModule, and get just forwards to provide.
 * create returns the one instance kept in InstanceHolder, which is built when that holder class
 * first loads.
 */
package com.elrilin.app.home.parent.keywordstats.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeystrokeStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KeystrokeStatsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = KeystrokeStatsViewModel_HiltModules.KeyModule.provide();
    // Both get and provide run the key through Preconditions.checkNotNullFromProvides before returning it.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final KeystrokeStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeystrokeStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
