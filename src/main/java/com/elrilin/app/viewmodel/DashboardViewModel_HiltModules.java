/*
 * Hilt module pieces for DashboardViewModel: an abstract binding of it as a ViewModel, plus a key
 * provider that returns the class's fully qualified name.
 */
package com.elrilin.app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DashboardViewModel_HiltModules {

  public abstract static class BindsModule {

    public abstract ViewModel binds(DashboardViewModel viewModel);
  }

  public static final class KeyModule {

    public static String provide() {
      return "com.elrilin.app.viewmodel.DashboardViewModel";
    }
  }
}
