/*
 * Dagger factory supplying the ParentMessageListViewModel key; get and the static provide both
 * return KeyModule.provide once Preconditions.checkNotNullFromProvides confirms it is non-null.
 */
package com.elrilin.app.home.common.message.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentMessageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentMessageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so the single instance in InstanceHolder, built when that holder class first
    // loads, is returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ParentMessageListViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final ParentMessageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentMessageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
