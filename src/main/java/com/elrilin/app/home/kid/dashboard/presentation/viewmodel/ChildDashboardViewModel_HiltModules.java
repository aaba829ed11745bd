/*
 * Holds two Hilt module classes for ChildDashboardViewModel: BindsModule binds it as a ViewModel,
 * and KeyModule returns its fully qualified class name as a lookup key.
 */
package com.elrilin.app.home.kid.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ChildDashboardViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(ChildDashboardViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.kid.dashboard.presentation.viewmodel.ChildDashboardViewModel";
    }
  }
}
