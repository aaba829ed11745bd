/*
 * Exposes the ChildTaskViewModel key string through the Factory interface: get delegates to the
 * static provide, which reads KeyModule.provide and checks that the value is not null. create
 * returns the single instance stored in InstanceHolder.
 */
package com.elrilin.app.home.kid.task.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ChildTaskViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final ChildTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
