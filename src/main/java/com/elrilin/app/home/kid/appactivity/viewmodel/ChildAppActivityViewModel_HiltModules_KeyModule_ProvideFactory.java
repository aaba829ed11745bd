package com.elrilin.app.home.kid.appactivity.viewmodel;

import com.android.billingclient.api.p0_2;

import factory.InjectionFactory;

public final class ChildAppActivityViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the single INSTANCE, built when InstanceHolder is first loaded.
   */
  public static ChildAppActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key passes through p0_2.b before it is returned; every call yields the same string.
   */
  public static String provide() {
    String key = ChildAppActivityViewModel_HiltModules.KeyModule.provide();
    p0_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final ChildAppActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildAppActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
