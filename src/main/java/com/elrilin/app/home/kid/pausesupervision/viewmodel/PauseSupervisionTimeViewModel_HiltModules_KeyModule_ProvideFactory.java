/*
 * Supplies the view-model key string from PauseSupervisionTimeViewModel_HiltModules.KeyModule as a
 * Dagger Factory. get and the static provide both read that key module, and create returns one
 * shared instance kept in a nested holder class.
 */
package com.elrilin.app.home.kid.pausesupervision.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PauseSupervisionTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PauseSupervisionTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PauseSupervisionTimeViewModel_HiltModules.KeyModule.provide();
    // Throws if the key module ever returns null, so callers of provide always get a non-null key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final PauseSupervisionTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PauseSupervisionTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
