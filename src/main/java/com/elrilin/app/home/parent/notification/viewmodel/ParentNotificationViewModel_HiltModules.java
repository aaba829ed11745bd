/*
 * Holds two Dagger modules for ParentNotificationViewModel: BindsModule binds the concrete class
 * to ViewModel, and KeyModule returns its fully qualified class name as the key string.
 */
package com.elrilin.app.home.parent.notification.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ParentNotificationViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(ParentNotificationViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.parent.notification.viewmodel.ParentNotificationViewModel";
    }
  }
}
