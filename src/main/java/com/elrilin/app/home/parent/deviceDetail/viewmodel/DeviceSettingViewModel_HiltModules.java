/*
 * Pairs an abstract binding of DeviceSettingViewModel to ViewModel with KeyModule, which returns
 * that class's fully qualified name as a string key.
 */
package com.elrilin.app.home.parent.deviceDetail.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DeviceSettingViewModel_HiltModules {

    public abstract static class BindsModule {
        public abstract ViewModel binds(DeviceSettingViewModel viewmodel);
    }

    public static final class KeyModule {
        public static String provide() {
            return "com.elrilin.app.home.parent.deviceDetail.viewmodel.DeviceSettingViewModel";
        }
    }
}
