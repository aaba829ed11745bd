/*
 * Resolves a ViewModelProvider.Factory with the same precedence: the lazy owner's default factory
 * first, then the fragment's default factory.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducerAlt(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = this.owner.value
        // The safe cast gives null for an owner lacking HasDefaultViewModelProviderFactory. The
        // null then falls through the elvis operator to the fragment's factory.
        val hasDefaultViewModelProviderFactory =
            owner as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory =
            hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
