/*
 * Supplies the view model's key string as a Dagger Factory: get() and the static provide() both
 * call KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.elrilin.app.home.parent.setrule.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetRulesSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetRulesSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns the one shared instance, which is built when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SetRulesSharedViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final SetRulesSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetRulesSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
