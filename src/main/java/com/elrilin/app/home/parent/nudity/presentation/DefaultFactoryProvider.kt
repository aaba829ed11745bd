/*
 * Picks the view-model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default factory.
 */
package com.elrilin.app.home.parent.nudity.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is read on each call. An owner that does not implement the interface
        // yields null here and falls through to the fragment's factory.
        val hasDefaultViewModelProviderFactory = owner.value as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
