package com.elrilin.app.viewmodel;

import com.android.billingclient.api.p0_2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class AuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory is stateless; the holder creates one shared instance on first use.
  public static AuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The key is passed to p0_2.b before being returned.
  public static String provide() {
    String key = AuthViewModel_HiltModules.KeyModule.provide();
    p0_2.b(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final AuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
