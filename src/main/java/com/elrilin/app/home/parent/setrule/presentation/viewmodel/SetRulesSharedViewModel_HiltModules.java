/*
 * Holds two nested modules: BindsModule declares SetRulesSharedViewModel as a ViewModel binding,
 * and KeyModule supplies the view model's fully qualified class name as its lookup key.
 */
package com.elrilin.app.home.parent.setrule.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SetRulesSharedViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(SetRulesSharedViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel";
    }
  }
}
