package com.elrilin.app.viewmodel;

import com.android.billingclient.api.p0_2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class DashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Stateless, so a single holder instance, created on first use, serves every caller.
  public static DashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The key goes through p0_2.b before being returned.
  public static String provide() {
    String key = DashboardViewModel_HiltModules.KeyModule.provide();
    p0_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final DashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
