/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * return the class-name key after a null check, and create() always returns the one shared
 * instance held in InstanceHolder.
 */
package com.elrilin.app.home.parent.locatefamily.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocateFamilyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocateFamilyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = LocateFamilyViewModel_HiltModules.KeyModule.provide();
    // A null here throws instead of reaching the graph.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  /**
   * The nested holder builds INSTANCE when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final LocateFamilyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocateFamilyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
