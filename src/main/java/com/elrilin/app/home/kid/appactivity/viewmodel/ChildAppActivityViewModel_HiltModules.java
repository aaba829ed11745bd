/*
 * Pairs an abstract binding of ChildAppActivityViewModel to ViewModel with a KeyModule whose
 * provide() returns the view model's fully qualified class name as a string key.
 */
package com.elrilin.app.home.kid.appactivity.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ChildAppActivityViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(ChildAppActivityViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.kid.appactivity.viewmodel.ChildAppActivityViewModel";
    }
  }
}
