/*
 * Hilt module parts for ChildDetailViewModel: KeyModule yields its qualified class name as a key,
 * and BindsModule binds it as a ViewModel.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ChildDetailViewModel_HiltModules {

    public static final class KeyModule {
        public static String provide() {
            return "com.elrilin.app.home.parent.dashboard.presentation.viewmodel.ChildDetailViewModel";
        }
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(ChildDetailViewModel viewModel);
    }

}
