/*
 * Pairs two Dagger modules for LocateFamilyViewModel: BindsModule binds the concrete class to
 * ViewModel, and KeyModule returns its fully qualified class name as the string key.
 */
package com.elrilin.app.home.parent.locatefamily.viewmodel;

import androidx.lifecycle.ViewModel;

public final class LocateFamilyViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(LocateFamilyViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.parent.locatefamily.viewmodel.LocateFamilyViewModel";
    }
  }
}
