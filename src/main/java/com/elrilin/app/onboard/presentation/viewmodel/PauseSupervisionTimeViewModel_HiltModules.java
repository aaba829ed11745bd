package com.elrilin.app.onboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules of PauseSupervisionTimeViewModel, in the form of the other view models' _HiltModules.
 */
public final class PauseSupervisionTimeViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(PauseSupervisionTimeViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.onboard.presentation.viewmodel.PauseSupervisionTimeViewModel";
    }
  }
}
