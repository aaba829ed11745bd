/*
 * Dagger factory for the AddChildViewModel key string. create returns a single shared instance
 * that its holder class builds on first use, and get delegates to provide.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddChildViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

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
        // Throws if KeyModule returns null, which cannot happen while it returns a constant.
        Preconditions.checkNotNullFromProvides(str);
        return str;
    }

}
