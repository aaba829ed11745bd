package com.elrilin.app.home.kid.blockscreen.viewmodel;

import com.android.billingclient.api.p0_2;

import factory.InjectionFactory;

public final class RemoveRestrictionAlertViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the single INSTANCE, created on first load of InstanceHolder.
   */
  public static RemoveRestrictionAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key passes through p0_2.b before it is returned; each call gives the same string.
   */
  public static String provide() {
    String key = RemoveRestrictionAlertViewModel_HiltModules.KeyModule.provide();
    p0_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final RemoveRestrictionAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveRestrictionAlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
