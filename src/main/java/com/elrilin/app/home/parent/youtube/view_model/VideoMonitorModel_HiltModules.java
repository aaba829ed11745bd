/*
 * Declares how VideoMonitorModel joins Hilt's view model bindings: BindsModule exposes it as a
 * ViewModel, and KeyModule names it by its fully qualified class name.
 */
package com.elrilin.app.home.parent.youtube.view_model;

import androidx.lifecycle.ViewModel;

public final class VideoMonitorModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(VideoMonitorModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.parent.youtube.view_model.VideoMonitorModel";
    }
  }
}
