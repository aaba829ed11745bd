/*
 * Groups DefaultSettingViewModel's two modules, none of which can be instantiated because their
 * constructors are private. BindsModule exposes the view model as a ViewModel, and KeyModule's
 * provide() returns its fully qualified class name as the key.
 */
package com.elrilin.app.home.parent.dashboard.domain.model;

import androidx.lifecycle.ViewModel;

public final class DefaultSettingViewModel_HiltModules {
  private DefaultSettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DefaultSettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.elrilin.app.home.parent.dashboard.domain.model.DefaultSettingViewModel";
    }
  }
}
