/*
 * Dagger factory for the ChildDetailSharedViewModel key string. create always returns the same
 * instance, which the holder class builds when first loaded, and get delegates to provide.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildDetailSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class Holder {
        public static final ChildDetailSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildDetailSharedViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public String get() {
        return provide();
    }

    public static ChildDetailSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return Holder.INSTANCE;
    }

    public static String provide() {
        String str = ChildDetailSharedViewModel_HiltModules.KeyModule.provide();
        // Throws if KeyModule returns null, which cannot happen since it returns a literal.
        Preconditions.checkNotNullFromProvides(str);
        return str;
    }

}
