/*
 * Binds NudityViewModel as a ViewModel and supplies its string key, which equals the view model's
 * fully qualified class name.
 */
package com.elrilin.app.home.parent.nudity.view_model;

import androidx.lifecycle.ViewModel;

public final class NudityViewModel_HiltModules {
   public abstract static class BindsModule {
      public abstract ViewModel binds(NudityViewModel viewModel);
   }

   public static final class KeyModule {
      public static String provide() {
         return "com.elrilin.app.home.parent.nudity.view_model.NudityViewModel";
      }
   }
}
