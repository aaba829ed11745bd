/*
 * Pairs a binding of SetRuleDataViewModel as a ViewModel with a KeyModule whose provide() returns
 * that class's fully qualified name as its key.
 */
package com.elrilin.app.home.parent.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SetRuleDataViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(SetRuleDataViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.parent.viewmodel.SetRuleDataViewModel";
    }
  }
}
