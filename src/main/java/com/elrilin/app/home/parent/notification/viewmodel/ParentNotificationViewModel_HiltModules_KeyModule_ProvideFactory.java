/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * return the class-name key once checkNotNullFromProvides has rejected a null, while create()
 * always returns the single instance kept in InstanceHolder.
 */
package com.elrilin.app.home.parent.notification.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = ParentNotificationViewModel_HiltModules.KeyModule.provide();
    // Throws if the module ever returns null.
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  /**
   * INSTANCE is built when this holder class is first loaded through create().
   */
  public static final class InstanceHolder {
    public static final ParentNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
