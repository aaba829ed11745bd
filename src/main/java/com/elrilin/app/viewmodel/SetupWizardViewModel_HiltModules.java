/*
 * Hilt module pieces for SetupWizardViewModel: an abstract ViewModel binding, and a key provider
 * that returns the class's fully qualified name as a string.
 */
package com.elrilin.app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SetupWizardViewModel_HiltModules {

  public abstract static class BindsModule {

    public abstract ViewModel binds(SetupWizardViewModel viewModel);
  }

  public static final class KeyModule {

    public static String provide() {
      return "com.elrilin.app.viewmodel.SetupWizardViewModel";
    }
  }
}
