/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner, preferring that owner's
 * default factory and falling back to the fragment's.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory if it has one, else the fragment's
class ChildLocationFragmentFactoryProducer(
    @JvmField val fragment: Fragment,
    @JvmField val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    public override operator fun invoke(): ViewModelProvider.Factory {
        // The as? cast gives null for an owner that does not implement
        // HasDefaultViewModelProviderFactory, and that null routes to the fragment's factory.
        val owner = lazy.value as? HasDefaultViewModelProviderFactory
        val factory = owner?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
