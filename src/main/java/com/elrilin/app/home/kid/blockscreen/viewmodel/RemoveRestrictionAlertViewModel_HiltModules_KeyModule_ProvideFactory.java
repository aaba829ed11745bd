/*
 * Provides the RemoveRestrictionAlertViewModel string key as a Dagger Factory<String>, with both
 * get() and the static provide() routing through KeyModule.provide(). With no state to hold, every
 * create() call returns the same instance, built by InstanceHolder when first loaded.
 */
package com.elrilin.app.home.kid.blockscreen.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoveRestrictionAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemoveRestrictionAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key passes through Preconditions.checkNotNullFromProvides before it is returned; each call gives the same string.
   */
  public static String provide() {
    String key = RemoveRestrictionAlertViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final RemoveRestrictionAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveRestrictionAlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
