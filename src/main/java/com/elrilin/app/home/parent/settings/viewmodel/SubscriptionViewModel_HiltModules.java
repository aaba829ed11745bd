/*
 * Holds the two Hilt module parts for SubscriptionViewModel. BindsModule exposes the view model
 * under the ViewModel type, and KeyModule supplies its fully qualified class name as the lookup
 * key.
 */
package com.elrilin.app.home.parent.settings.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SubscriptionViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.elrilin.app.home.parent.settings.viewmodel.SubscriptionViewModel";
    }
  }
}
