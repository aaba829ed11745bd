/*
 * Supplies the VideoMonitorModel key string to Dagger, reading it from KeyModule and failing fast
 * if it is null.
 */
package com.elrilin.app.home.parent.youtube.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoMonitorModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoMonitorModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class is initialized on first access, so no lock is
    // needed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = VideoMonitorModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final VideoMonitorModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoMonitorModel_HiltModules_KeyModule_ProvideFactory();
  }
}
