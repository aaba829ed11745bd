package com.elrilin.app.home.kid.blockscreen.viewmodel;

import com.android.billingclient.api.p0_2;

import factory.InjectionFactory;

public final class BlockAppViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one INSTANCE, created when InstanceHolder is first loaded.
   */
  public static BlockAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key goes through p0_2.b before it is returned; the result never changes between calls.
   */
  public static String provide() {
    String key = BlockAppViewModel_HiltModules.KeyModule.provide();
    p0_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final BlockAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
