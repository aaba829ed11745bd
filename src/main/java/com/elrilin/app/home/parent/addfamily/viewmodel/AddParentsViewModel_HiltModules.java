/*
 * Holds the two module shapes Hilt uses for AddParentsViewModel: an abstract binding of the
 * ViewModel to ViewModel, and a key module returning its fully qualified class name.
 */
package com.elrilin.app.home.parent.addfamily.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AddParentsViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(AddParentsViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.parent.addfamily.viewmodel.AddParentsViewModel";
    }
  }
}
