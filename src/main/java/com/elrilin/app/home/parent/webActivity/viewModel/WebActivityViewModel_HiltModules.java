/*
 * Pairs a module binding WebActivityViewModel as a ViewModel with a module supplying its string
 * key.
 */
package com.elrilin.app.home.parent.webActivity.viewModel;

import androidx.lifecycle.ViewModel;

public final class WebActivityViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(WebActivityViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Returns the view model's package and class name as its key.
     */
    public static String provide() {
      return "com.elrilin.app.home.parent.webActivity.viewModel.WebActivityViewModel";
    }
  }
}
