/*
 * Dagger factory for the ChildLocationViewModel key string. create returns one instance that the
 * nested holder creates when first loaded, and get delegates to provide.
 */
package com.elrilin.app.home.parent.dashboard.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    public static final class Holder {
        public static final ChildLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildLocationViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public String get() {
        return provide();
    }

    public static ChildLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return Holder.INSTANCE;
    }

    public static String provide() {
        String str = ChildLocationViewModel_HiltModules.KeyModule.provide();
        // Throws if the key is null, which the literal returned by KeyModule rules out.
        Preconditions.checkNotNullFromProvides(str);
        return str;
    }

}
