/*
 * Pairs an abstract binding that exposes PauseSupervisionTimeViewModel as a ViewModel with a key
 * module that returns the view model's fully qualified class name as a string.
 */
package com.elrilin.app.home.kid.pausesupervision.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PauseSupervisionTimeViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(PauseSupervisionTimeViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.kid.pausesupervision.viewmodel.PauseSupervisionTimeViewModel";
    }
  }
}
