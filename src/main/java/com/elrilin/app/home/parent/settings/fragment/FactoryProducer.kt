/*
 * Picks the ViewModelProvider.Factory for a ViewModel. It uses the lazy owner's default factory
 * when the owner implements HasDefaultViewModelProviderFactory, and falls back to the fragment's
 * own default factory otherwise.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value initializes the Lazy if it has not been yet. The fragment's factory
        // is consulted only when the owner offers none.
        val ownerValue = owner.value
        val defaultViewModelProviderFactory =
            if (ownerValue is HasDefaultViewModelProviderFactory)
                ownerValue.defaultViewModelProviderFactory
            else null
        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
