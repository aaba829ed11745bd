/*
 * Binds ScreenshotViewModel as a ViewModel and supplies a key string equal to that class's fully
 * qualified name.
 */
package com.elrilin.app.home.parent.screenshot.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ScreenshotViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(ScreenshotViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.parent.screenshot.viewmodel.ScreenshotViewModel";
    }
  }
}
