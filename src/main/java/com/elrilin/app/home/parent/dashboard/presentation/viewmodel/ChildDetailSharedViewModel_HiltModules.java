/*
 * Hilt module parts for ChildDetailSharedViewModel: KeyModule returns its fully qualified class
 * name as a key, and BindsModule binds it as a ViewModel.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ChildDetailSharedViewModel_HiltModules {

    public static final class KeyModule {
        public static String provide() {
            return "com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailSharedViewModel";
        }
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(ChildDetailSharedViewModel viewModel);
    }

}
