package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.android.billingclient.api.p0_2;

import sm.d_2;

/**
 * Stateless factory. create() always hands back the single Holder instance, which is created
 * lazily when Holder loads.
 */
public final class CallAndSmsViewModel_HiltModules_KeyModule_ProvideFactory implements d_2<String> {

    public static final class Holder {
        public static final CallAndSmsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallAndSmsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public String get() {
        return provide();
    }

    public static CallAndSmsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return Holder.INSTANCE;
    }

    public static String provide() {
        String str = CallAndSmsViewModel_HiltModules.KeyModule.provide();
        p0_2.b(str);
        return str;
    }

}
