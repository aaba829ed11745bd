/*
 * Serves the NotificationViewModel key string as a Dagger Factory. get and the static provide both
 * take the string from KeyModule.provide and null-check it. create returns the single instance
 * stored in InstanceHolder, so no new factory is built per call.
 */
package com.elrilin.app.home.kid.notification.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NotificationViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.checkNotNullFromProvides, and the same string is then returned unchanged.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM initializes this field when the holder class is first used, and that one object is
   * returned by every create call.
   */
  public static final class InstanceHolder {
    public static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
