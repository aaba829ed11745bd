/*
 * Picks the ViewModelProvider.Factory for a view model: the default factory of the lazily resolved
 * owner when it has one, otherwise the fragment's own default factory.
 */
package com.elrilin.app.home.kid.task.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner?>) :
    Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory? {
        // Reading owner.value resolves the Lazy, so the owner has to be obtainable when this runs.
        val value = owner.value
        if (value is HasDefaultViewModelProviderFactory) {
            val defaultViewModelProviderFactory = value.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }

        // Reached when the owner is null, has no default factory, or returns null from it.
        return fragment.defaultViewModelProviderFactory
    }
}
