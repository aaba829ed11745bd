/*
 * Hilt module parts for AddChildViewModel: KeyModule supplies its fully qualified class name as a
 * key, and BindsModule binds it as a ViewModel.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AddChildViewModel_HiltModules {

    public static final class KeyModule {
        public static String provide() {
            return "com.elrilin.app.home.parent.dashboard.presentation.viewmodel.AddChildViewModel";
        }
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(AddChildViewModel viewModel);
    }

}
