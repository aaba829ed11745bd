package com.elrilin.app.home.kid.timeextension.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A generated module to allow binding as a {@link androidx.lifecycle.ViewModel}.
 */
public final class RequestTimeViewModel_HiltModules {
  /**
   * The key is the view model's fully qualified class name and must stay in step with it.
   */
  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.kid.timeextension.viewmodel.RequestTimeViewModel";
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(RequestTimeViewModel vm);
  }
}
