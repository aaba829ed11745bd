/*
 * Chooses a view-model factory, preferring the owner's default and falling back to the fragment's
 * default factory.
 */
package com.elrilin.app.home.parent.nudity.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactorySupplier(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A failed safe cast gives null rather than throwing, which sends the call to the
        // fragment's factory instead.
        val hasDefaultViewModelProviderFactory = owner.value as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
