/*
 * Holds two nested modules for ChildWebActivityViewModel: one binds it as a ViewModel, the other
 * supplies its string key.
 */
package com.elrilin.app.home.parent.webActivity.viewModel;

import androidx.lifecycle.ViewModel;

public final class ChildWebActivityViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(ChildWebActivityViewModel vm);
  }

  public static final class KeyModule {
    /**
     * The key matches the view model's package and class name exactly.
     */
    public static String provide() {
      return "com.elrilin.app.home.parent.webActivity.viewModel.ChildWebActivityViewModel";
    }
  }
}
