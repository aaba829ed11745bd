package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.android.billingclient.api.p0_2;

import inject.InjectionFactory;

/**
 * Supplies the SelectChildViewModel key; holds no state, so one shared instance serves every
 * request.
 */
public final class SelectChildViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectChildViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Both get() and this static path return the same key after passing it through p0_2.b.
   */
  public static String provide() {
    String key = SelectChildViewModel_HiltModules.KeyModule.provide();
    p0_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final SelectChildViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectChildViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
