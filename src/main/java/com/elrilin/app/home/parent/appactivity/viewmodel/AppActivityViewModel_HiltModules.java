/*
 * Pairs BindsModule, which exposes AppActivityViewModel as a ViewModel, with KeyModule, whose
 * provide() returns the view model's fully qualified class name as a key string.
 */
package com.elrilin.app.home.parent.appactivity.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AppActivityViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(AppActivityViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.parent.appactivity.viewmodel.AppActivityViewModel";
    }
  }
}
