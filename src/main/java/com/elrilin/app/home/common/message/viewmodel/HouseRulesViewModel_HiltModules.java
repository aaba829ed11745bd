/*
 * Hilt modules for HouseRulesViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * returns its fully qualified class name as the string key it is filed under.
 */
package com.elrilin.app.home.common.message.viewmodel;

import androidx.lifecycle.ViewModel;

public final class HouseRulesViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(HouseRulesViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.common.message.viewmodel.HouseRulesViewModel";
    }
  }
}
