/*
 * Wraps the BlockAppViewModel key string as a Dagger Factory<String>, with get() and the static
 * provide() both delegating to KeyModule.provide(). Because it is stateless, create() returns one
 * shared instance, which InstanceHolder builds when it is first loaded.
 */
package com.elrilin.app.home.kid.blockscreen.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlockAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlockAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key goes through Preconditions.checkNotNullFromProvides before it is returned; the result never changes between calls.
   */
  public static String provide() {
    String key = BlockAppViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final BlockAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
