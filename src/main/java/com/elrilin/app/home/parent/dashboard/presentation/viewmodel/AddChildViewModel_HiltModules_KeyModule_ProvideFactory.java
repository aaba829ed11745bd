package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import com.android.billingclient.api.p0_2;

import sm.d_2;

/**
 * Stateless, so create() always returns the shared Holder instance. Holder is loaded only on first
 * use.
 */
public final class AddChildViewModel_HiltModules_KeyModule_ProvideFactory implements d_2<String> {

    public static final class Holder {
        public static final AddChildViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddChildViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public String get() {
        return provide();
    }

    public static AddChildViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return Holder.INSTANCE;
    }

    public static String provide() {
        String str = AddChildViewModel_HiltModules.KeyModule.provide();
        p0_2.b(str);
        return str;
    }

}
