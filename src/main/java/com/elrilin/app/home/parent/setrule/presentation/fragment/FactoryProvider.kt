/*
 * Picks the ViewModel factory for a lazily supplied store owner. It uses the owner's own default
 * factory when the owner exposes one, and otherwise the fragment's default factory.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        val ownerValue = this.owner.value
        val factoryOwner: HasDefaultViewModelProviderFactory?
        if (ownerValue is HasDefaultViewModelProviderFactory) {
            factoryOwner = ownerValue
        } else {
            factoryOwner = null
        }

        if (factoryOwner != null) {
            return factoryOwner.defaultViewModelProviderFactory
        }

        // Reached when the owner does not implement HasDefaultViewModelProviderFactory, for
        // example a plain ViewModelStoreOwner, so the fragment's factory is used instead.
        return this.fragment.defaultViewModelProviderFactory
    }
}
