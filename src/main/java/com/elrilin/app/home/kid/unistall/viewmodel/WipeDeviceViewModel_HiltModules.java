package com.elrilin.app.home.kid.unistall.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A generated module to allow binding as a {@link androidx.lifecycle.ViewModel}.
 */
public final class WipeDeviceViewModel_HiltModules {
  /**
   * The key is the view model's fully qualified class name and must follow the class if it moves.
   */
  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.kid.unistall.viewmodel.WipeDeviceViewModel";
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(WipeDeviceViewModel vm);
  }
}
