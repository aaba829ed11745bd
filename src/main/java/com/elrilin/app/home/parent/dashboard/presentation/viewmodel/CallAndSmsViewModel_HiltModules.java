/*
 * Hilt module parts for CallAndSmsViewModel: KeyModule gives its qualified class name as a key,
 * and BindsModule binds it as a ViewModel.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CallAndSmsViewModel_HiltModules {

    public static final class KeyModule {
        public static String provide() {
            return "com.elrilin.app.home.parent.dashboard.presentation.viewmodel.CallAndSmsViewModel";
        }
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(CallAndSmsViewModel viewModel);
    }

}
