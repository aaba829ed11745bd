/*
 * Ties SaveAppInstallsViewModel to the ViewModel type through the abstract binds method, and to a
 * string key equal to its fully qualified class name.
 */
package com.elrilin.app.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SaveAppInstallsViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(SaveAppInstallsViewModel viewModel);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.auth.presentation.viewmodel.SaveAppInstallsViewModel";
    }
  }
}
