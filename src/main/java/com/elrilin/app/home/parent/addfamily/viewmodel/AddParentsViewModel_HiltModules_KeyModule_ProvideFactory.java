/*
 * Exposes the AddParentsViewModel key string as a Dagger Factory. Both get() and the static
 * provide() read KeyModule.provide() and pass the result through checkNotNullFromProvides before
 * returning it.
 */
package com.elrilin.app.home.parent.addfamily.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddParentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddParentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the factory holds no state, so every caller can use the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = AddParentsViewModel_HiltModules.KeyModule.provide();
    // Null check on the provided key
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  /**
   * The nested holder class delays creating INSTANCE until create() first reads it.
   */
  public static final class InstanceHolder {
    public static final AddParentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddParentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
