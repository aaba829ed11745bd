package com.elrilin.app.home.parent.webActivity.viewModel;

import com.android.billingclient.api.p0_2;

import inject.InjectionFactory;

/**
 * Holds no state, so create() always returns one shared instance.
 */
public final class ChildWebActivityViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildWebActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ChildWebActivityViewModel_HiltModules.KeyModule.provide();
    // The result of p0_2.b is not used; the key itself is returned unchanged.
    p0_2.b(key);
    return key;
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which the JVM does once.
   */
  public static final class InstanceHolder {
    public static final ChildWebActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildWebActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
