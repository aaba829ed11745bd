/*
 * Supplies SocialMediaCommunicationViewModel's key string to Dagger through one shared factory
 * object. Both get and the static provide read the string from KeyModule and throw through
 * checkNotNullFromProvides if that string is null.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocialMediaCommunicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SocialMediaCommunicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the one shared instance, since the factory keeps no state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SocialMediaCommunicationViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Java initializes this holder, and so creates INSTANCE, only when create first reads the field.
   */
  public static final class InstanceHolder {
    public static final SocialMediaCommunicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialMediaCommunicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
