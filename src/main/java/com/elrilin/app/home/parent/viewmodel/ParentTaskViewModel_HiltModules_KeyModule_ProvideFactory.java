package com.elrilin.app.home.parent.viewmodel;

import com.android.billingclient.api.p0_2;

import inject.InjectionFactory;

/**
 * Supplies the ParentTaskViewModel key; it holds no state, so one shared instance serves every
 * caller.
 */
public final class ParentTaskViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same instance, created the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ParentTaskViewModel_HiltModules.KeyModule.provide();
    p0_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final ParentTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
