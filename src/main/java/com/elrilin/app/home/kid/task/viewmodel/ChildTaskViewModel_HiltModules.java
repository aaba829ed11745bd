/*
 * Holds two pieces for ChildTaskViewModel: an abstract binds method that exposes it as a
 * ViewModel, and a key that is its full class name.
 */
package com.elrilin.app.home.kid.task.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ChildTaskViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(ChildTaskViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.kid.task.viewmodel.ChildTaskViewModel";
    }
  }
}
