/*
 * Binds PickMeUpViewModel as a ViewModel and supplies its fully qualified class name, which serves
 * as the key it is looked up by.
 */
package com.elrilin.app.home.kid.pickmeup.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PickMeUpViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(PickMeUpViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.kid.pickmeup.viewmodel.PickMeUpViewModel";
    }
  }
}
