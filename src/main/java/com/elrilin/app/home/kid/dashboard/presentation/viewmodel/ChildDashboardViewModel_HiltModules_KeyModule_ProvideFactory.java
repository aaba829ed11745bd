package com.elrilin.app.home.kid.dashboard.presentation.viewmodel;

import com.android.billingclient.api.p0_2;

import factory.InjectionFactory;

/**
 * The factory holds no state, so one instance is shared by every caller.
 */
public final class ChildDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ChildDashboardViewModel_HiltModules.KeyModule.provide();
    // The key passes through p0_2.b, and the same string is then returned unchanged.
    p0_2.b(key);
    return key;
  }

  /**
   * The holder class creates INSTANCE lazily, on first call to create().
   */
  public static final class InstanceHolder {
    public static final ChildDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
