/*
 * Exposes the WipeDeviceViewModel key from WipeDeviceViewModel_HiltModules.KeyModule as a Dagger
 * Factory. get() and the static provide() return that same string, and create() always returns one
 * shared factory instance.
 */
package com.elrilin.app.home.kid.unistall.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WipeDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WipeDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on first access, so the instance is created when
    // create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = WipeDeviceViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key from the module
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final WipeDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WipeDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
