package com.elrilin.app.onboard.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PauseSupervisionTimeViewModel's view-model key, in the form of the other KeyModule factories.
 */
public final class PauseSupervisionTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PauseSupervisionTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PauseSupervisionTimeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PauseSupervisionTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PauseSupervisionTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
