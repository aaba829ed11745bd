/*
 * Picks the ViewModelProvider.Factory for a ViewModel: the owner's default factory when the owner
 * offers one, else the fragment's own default factory.
 */
package com.elrilin.app.home.kid.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner?>
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val value = owner.value
        // A null owner, or one not implementing HasDefaultViewModelProviderFactory, falls through
        // to the fragment's factory.
        if (value is HasDefaultViewModelProviderFactory) {
            val factory = value.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
