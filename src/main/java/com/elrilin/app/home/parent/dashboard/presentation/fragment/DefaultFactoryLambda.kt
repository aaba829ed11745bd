/*
 * Returns a ViewModelProvider factory by reading the lazy owner. Reading it runs the owner's
 * initializer on the first call and reuses that owner on later calls. Whatever that initializer
 * needs must therefore be available by the time a factory is first requested.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default factory when the owner has one, otherwise the fragment's.
 */
class DefaultFactoryLambda(
    private val fragment: androidx.fragment.app.Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
