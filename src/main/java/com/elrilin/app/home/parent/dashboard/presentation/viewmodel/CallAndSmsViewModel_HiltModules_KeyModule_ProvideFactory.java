/*
 * Dagger factory for the CallAndSmsViewModel key string. create hands back one instance that the
 * nested holder creates on first access, and get simply calls provide.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CallAndSmsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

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
        // Throws when KeyModule yields null, which its constant return rules out.
        Preconditions.checkNotNullFromProvides(str);
        return str;
    }

}
