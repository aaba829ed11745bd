package com.elrilin.app.onboard.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DeviceUsageViewModel's view-model key, in the form of the other KeyModule factories.
 */
public final class DeviceUsageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceUsageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceUsageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DeviceUsageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceUsageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
