package com.elrilin.app.home.kid.timeextension.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A generated module to allow binding as a {@link androidx.lifecycle.ViewModel}.
 */
public final class RequestAccessViewModel_HiltModules {
  /**
   * The binding key is the view model's fully qualified class name, so update it if the class
   * moves.
   */
  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.kid.timeextension.viewmodel.RequestAccessViewModel";
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(RequestAccessViewModel vm);
  }
}
