/*
 * Hilt module pieces for AuthViewModel: an abstract binding of it as a ViewModel, and a key
 * provider that returns the class's fully qualified name.
 */
package com.elrilin.app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AuthViewModel_HiltModules {

  public abstract static class BindsModule {

    public abstract ViewModel binds(AuthViewModel viewModel);
  }

  public static final class KeyModule {

    public static String provide() {
      return "com.elrilin.app.viewmodel.AuthViewModel";
    }
  }
}
