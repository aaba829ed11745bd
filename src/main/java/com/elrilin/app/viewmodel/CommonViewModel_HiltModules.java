/*
 * Hilt module pieces for CommonViewModel: an abstract ViewModel binding, and a key provider
 * returning the class's fully qualified name.
 */
package com.elrilin.app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CommonViewModel_HiltModules {

  public abstract static class BindsModule {

    public abstract ViewModel binds(CommonViewModel viewModel);
  }

  public static final class KeyModule {

    public static String provide() {
      return "com.elrilin.app.viewmodel.CommonViewModel";
    }
  }
}
