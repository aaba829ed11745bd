package com.elrilin.app.onboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules of SplashScreenViewModel, in the form of the other view models' _HiltModules.
 */
public final class SplashScreenViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(SplashScreenViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.onboard.presentation.viewmodel.SplashScreenViewModel";
    }
  }
}
