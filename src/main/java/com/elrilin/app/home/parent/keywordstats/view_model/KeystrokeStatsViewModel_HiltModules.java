package com.elrilin.app.home.parent.keywordstats.view_model;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two modules that map KeystrokeStatsViewModel to ViewModel.
 */
public final class KeystrokeStatsViewModel_HiltModules {
  /**
   * A generated module that provides a binds method that associates {@link KeystrokeStatsViewModel} with {@link androidx.lifecycle.ViewModel}
   */
  public abstract static class BindsModule {
    /**
     * Bind the {@link KeystrokeStatsViewModel} to {@link androidx.lifecycle.ViewModel}.
     *
     * @param viewModel The view model to map to {@link androidx.lifecycle.ViewModel}.
     * @return The mapped viewmodel.
     */
    public abstract ViewModel binds(KeystrokeStatsViewModel viewModel);
  }

  /**
   * A generated module that provides the key used to map {@link KeystrokeStatsViewModel} to {@link androidx.lifecycle.ViewModel}.
   */
  public static final class KeyModule {
    /**
     * Get the key used to map {@link KeystrokeStatsViewModel} to {@link androidx.lifecycle.ViewModel}.
     */
    public static String provide() {
      // This key is the view model's fully qualified class name as literal text. Moving or
      // renaming the class without updating it breaks the match.
      return "com.elrilin.app.home.parent.keywordstats.view_model.KeystrokeStatsViewModel";
    }
  }
}
