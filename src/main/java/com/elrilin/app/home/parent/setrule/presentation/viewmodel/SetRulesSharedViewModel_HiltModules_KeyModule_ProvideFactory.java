package com.elrilin.app.home.parent.setrule.presentation.viewmodel;

import com.android.billingclient.api.p0_2;

import sm.d_2;

/**
 * The factory holds no state, so every caller shares one instance.
 */
public final class SetRulesSharedViewModel_HiltModules_KeyModule_ProvideFactory implements d_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetRulesSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is only initialised on first access, which creates the shared instance lazily
    // and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SetRulesSharedViewModel_HiltModules.KeyModule.provide();
    p0_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final SetRulesSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetRulesSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
