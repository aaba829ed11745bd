package com.elrilin.app.home.parent.appactivity.viewmodel;

import com.android.billingclient.api.p0_2;

import factory.Factory;

public final class AppActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one lazily created holder instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns KeyModule's string unchanged, after passing it to p0_2.b; get() returns the same
   * value.
   */
  public static String provide() {
    String key = AppActivityViewModel_HiltModules.KeyModule.provide();
    p0_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final AppActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
