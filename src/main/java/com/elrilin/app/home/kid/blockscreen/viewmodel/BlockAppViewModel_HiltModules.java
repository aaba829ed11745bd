/*
 * Binds BlockAppViewModel as a ViewModel and supplies, through KeyModule.provide(), its fully
 * qualified class name as a string key.
 */
package com.elrilin.app.home.kid.blockscreen.viewmodel;

import androidx.lifecycle.ViewModel;

public final class BlockAppViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(BlockAppViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.kid.blockscreen.viewmodel.BlockAppViewModel";
    }
  }
}
