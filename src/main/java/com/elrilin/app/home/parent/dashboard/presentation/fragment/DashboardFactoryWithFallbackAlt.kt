/*
 * Picks a ViewModelProvider.Factory by checking what the lazily resolved owner offers, so the
 * choice is made only when the factory is first requested.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default factory, falling back to the fragment's.
class DashboardFactoryWithFallbackAlt(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory makes this return
        // the fragment's default factory.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
