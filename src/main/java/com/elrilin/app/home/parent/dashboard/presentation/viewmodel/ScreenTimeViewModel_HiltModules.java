/*
 * Pairs an abstract binding of ScreenTimeViewModel to ViewModel with KeyModule, which returns that
 * class's fully qualified name as a string key.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ScreenTimeViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(ScreenTimeViewModel viewmodel);
    }

    public static final class KeyModule {
        public static String provide() {
            return "com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ScreenTimeViewModel";
        }
    }
}
