/*
 * Serves the ChildTaskViewModel key as a Factory<String>. get() and the static provide() both read
 * KeyModule.provide() and pass it through a non-null check, and create() returns one shared
 * instance.
 */
package com.elrilin.app.home.parent.task.viewmodel;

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
    /**
     * Java initialises InstanceHolder on its first access, so this single instance is built lazily
     * and without locking.
     */
    public static final ChildTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
