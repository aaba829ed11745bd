/*
 * Hilt modules for ParentMessageListViewModel: BindsModule makes it available as a ViewModel, and
 * KeyModule returns its fully qualified class name as its key.
 */
package com.elrilin.app.home.common.message.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ParentMessageListViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(ParentMessageListViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.common.message.viewmodel.ParentMessageListViewModel";
    }
  }
}
