/*
 * Pairs RemoveRestrictionAlertViewModel with an abstract ViewModel binding and a KeyModule that
 * returns the class's fully qualified name as its string key.
 */
package com.elrilin.app.home.kid.blockscreen.viewmodel;

import androidx.lifecycle.ViewModel;

public final class RemoveRestrictionAlertViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(RemoveRestrictionAlertViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.kid.blockscreen.viewmodel.RemoveRestrictionAlertViewModel";
    }
  }
}
