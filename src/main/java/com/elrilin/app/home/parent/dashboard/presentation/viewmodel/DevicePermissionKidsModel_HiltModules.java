/*
 * Pairs an abstract binding of DevicePermissionKidsModel to ViewModel with KeyModule, which
 * returns that class's fully qualified name as a string key.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DevicePermissionKidsModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(DevicePermissionKidsModel viewmodel);
    }

    public static final class KeyModule {
        public static String provide() {
            return "com.elrilin.app.home.parent.dashboard.presentation.viewmodel.DevicePermissionKidsModel";
        }
    }
}
