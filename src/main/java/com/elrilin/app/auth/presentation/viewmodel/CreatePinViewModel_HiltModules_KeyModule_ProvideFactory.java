package com.elrilin.app.auth.presentation.viewmodel;

import com.android.billingclient.api.p0_2;

import factory.InjectionFactory;

public final class CreatePinViewModel_HiltModules_KeyModule_ProvideFactory implements InjectionFactory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatePinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared instance; the JVM creates it, thread-safely, only when the
    // holder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = CreatePinViewModel_HiltModules.KeyModule.provide();
    p0_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final CreatePinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
