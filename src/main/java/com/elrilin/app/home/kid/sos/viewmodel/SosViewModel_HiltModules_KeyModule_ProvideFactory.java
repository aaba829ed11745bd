/*
 * Supplies the SosViewModel key string through the Factory interface: get and the static provide
 * both read KeyModule.provide and check that it is not null before returning it. create hands back
 * the single shared instance that InstanceHolder builds.
 */
package com.elrilin.app.home.kid.sos.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SosViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final SosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
