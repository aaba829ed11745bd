package com.elrilin.app.onboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules of DeviceUsageViewModel, in the form of the other view models' _HiltModules.
 */
public final class DeviceUsageViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(DeviceUsageViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.onboard.presentation.viewmodel.DeviceUsageViewModel";
    }
  }
}
