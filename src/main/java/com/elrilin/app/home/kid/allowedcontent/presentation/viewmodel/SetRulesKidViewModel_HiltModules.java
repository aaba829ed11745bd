/*
 * Pairs a binding that exposes SetRulesKidViewModel as a ViewModel with a key string that names it
 * by its fully qualified class name.
 */
package com.elrilin.app.home.kid.allowedcontent.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SetRulesKidViewModel_HiltModules {
  public abstract static class BindsModule {
    /**
     * Abstract binding method that maps the concrete view model to the ViewModel type.
     */
    public abstract ViewModel binds(SetRulesKidViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.kid.allowedcontent.presentation.viewmodel.SetRulesKidViewModel";
    }
  }
}
