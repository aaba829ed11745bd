package com.elrilin.app.home.parent.keystroke.view_model;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two modules that map KeystrokeViewModel to ViewModel.
 */
public final class KeystrokeViewModel_HiltModules {
  /**
   * A generated module that provides a binds method that associates {@link KeystrokeViewModel} with {@link androidx.lifecycle.ViewModel}
   */
  public abstract static class BindsModule {
    /**
     * Bind the {@link KeystrokeViewModel} to {@link androidx.lifecycle.ViewModel}.
     *
     * @param viewModel The view model to map to {@link androidx.lifecycle.ViewModel}.
     * @return The mapped viewmodel.
     */
    public abstract ViewModel binds(KeystrokeViewModel viewModel);
  }

  /**
   * A generated module that provides the key used to map {@link KeystrokeViewModel} to {@link androidx.lifecycle.ViewModel}.
   */
  public static final class KeyModule {
    /**
     * Get the key used to map {@link KeystrokeViewModel} to {@link androidx.lifecycle.ViewModel}.
     */
    public static String provide() {
      // This key is the view model's fully qualified class name, written as text. Moving or
      // renaming the class without editing it puts the two out of step.
      return "com.elrilin.app.home.parent.keystroke.view_model.KeystrokeViewModel";
    }
  }
}
